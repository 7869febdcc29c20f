/*
 * Runs a tic-tac-toe game on a configurable square board, with a home screen and a game screen.
 * The home screen reads and saves board size, alignment length, solo mode and sound choices in
 * shared preferences. The game screen puts a SurfaceView under the undo/redo controls, and its
 * drawing thread repaints the board continuously. Touches only record a position; the thread turns
 * them into moves on its next frame, and in solo mode it also plays the computer's move, chosen by
 * scanning rows, columns and diagonals for the most promising run. Moves are pushed onto a list
 * whose head holds undone moves, so undo and redo can step back and forth.
 */
package com.DorbeZa.custom_morpion_tic_tac_toe;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

public class MainActivity extends Activity implements OnClickListener,OnEditorActionListener
{
	/**
	 * Static, so every activity instance shares this effects player; onDestroy releases only the
	 * music player.
	 */
	static MediaPlayer mediaPlayer_bruits = new MediaPlayer();
	SharedPreferences preferences;
	Button but_go,missions,perso;
	AdViewKou mAdView;
	RadioButton rad_solo;
	CheckBox bruits,musique;
	Spinner spin_dimmensions,spin_rangee;
	FrameLayout frame_layout;
	SurfView s;
	MediaPlayer mediaPlayer_musique = new MediaPlayer();
	boolean game_started=false;
	

	
public class SurfView extends SurfaceView implements SurfaceHolder.Callback,OnTouchListener
	{
		public Paint mPaint;
		Bitmap bitmap_x,bitmap_o,bitmap_fond;
		long dernier_temps,temps_origine;
		SurfaceHolder mSurfaceHolder;
		DrawingThread mThread;
		/**
		 * joueur1 true means it is X's turn. onTouch sets click on the UI thread and the drawing
		 * thread clears it when it uses the touch. creation makes the next frame lay out the
		 * board.
		 */
		boolean afficher_recommencer,gagneX,gagneO,match_nul,joueur1=true,click=false,creation=true;
		/** True between surfaceCreated and surfaceDestroyed. */
		boolean surface_creee=false;
		float click_x,click_y;
		/**
		 * Sized from Var.nb_h and Var.nb_l when the view is built, so the Go button sets them
		 * before lancer_layout_jeu creates this view.
		 */
		Ca tabc[][] = new Ca[Var.nb_h][Var.nb_l];
		/**
		 * Newest move at the head; the first curseur_lifo entries are undone moves kept for redo,
		 * and the rest are the moves on the board.
		 */
		LinkedList<Ca> lifo = new LinkedList<Ca>();
		int curseur_lifo=0;
		/**
		 * Milliseconds to wait after a win or draw before the restart dialog; each frame subtracts
		 * the time since the previous frame.
		 */
		long tps_attente=1500;
		/**
		 * Plays each effect whose flag is set and then clears every flag, so each request sounds
		 * once.
		 */
		public void lancer_bruits()
		{

			int i=0;
			for(i=0;i<Var.bruits.length;i++)if(Var.bruits[i])lancer_son(mediaPlayer_bruits, Var.string_bruits[i], true,false,false);
			for(i=0;i<Var.bruits.length;i++)Var.bruits[i]=false;
		}
		public SurfView(Context context)
		{
			super(context);
			// Keeps the screen awake while the game view exists.
			MainActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			mSurfaceHolder = getHolder();
			mSurfaceHolder.addCallback(this);
			// The thread is only created here; surfaceCreated starts it once there is a surface to
			// draw on.
			mThread = new DrawingThread();
			setOnTouchListener(this);
		}
		
		/**
		 * Called by the drawing thread on every frame once the game is over. Setting
		 * afficher_recommencer first makes it ask only once, and the dialog is built on the UI
		 * thread because the caller is not.
		 */
		public void recommencer()
		{
			afficher_recommencer=true;
			
			runOnUiThread(new Runnable()
			{
				public void run()
				{
					// Notre boîte de dialogue ...
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
					alertDialog.setTitle(R.string.titre_recommencer);
					alertDialog.setMessage(R.string.texte_recommencer);
					alertDialog.setIcon(R.drawable.ic_menu_refresh);
									
					alertDialog.setPositiveButton(R.string.oui,new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int which)
						{
							Toast.makeText(getApplicationContext(), R.string.restart,Toast.LENGTH_SHORT).show();
							// Stops and joins this view's drawing thread, then builds a fresh view
							// with an empty board and a new thread.
							s.surfaceDestroyed(s.mSurfaceHolder);
							lancer_layout_jeu();

						}
					});
					
					alertDialog.setNegativeButton(R.string.non,new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int which)
						{
							dialog.cancel();
							// Declining goes back to the home screen through the same path as the
							// back key.
							onBackPressed();
						}
					});
					
					// On affiche la boîte de dialogue
					alertDialog.show();
				}
			});

		
		}
		
		/**
		 * Runs on the first frame because the canvas size is only known then. The board is a
		 * square of 90% of the smaller screen side. For example, on a 1080x1920 canvas with 3
		 * columns, the board is 972, each cell is 324 and the left margin is 48.6 (5% of the
		 * board, not of the screen).
		 */
		public void creation(Canvas pCanvas)
		{

			bitmap_x = BitmapFactory.decodeResource(getResources(), R.drawable.x);
			bitmap_o = BitmapFactory.decodeResource(getResources(), R.drawable.o);
			bitmap_fond = BitmapFactory.decodeResource(getResources(), R.drawable.wood);
			Var.largeur_ecran=pCanvas.getWidth();
			Var.hauteur_ecran=pCanvas.getHeight();
			Var.largeur_plateau=Math.min(Var.largeur_ecran*0.90f,Var.hauteur_ecran*0.90f);
			Var.hauteur_plateau=Var.largeur_plateau;
			Var.larg_ca=Var.largeur_plateau/Var.nb_l;
			Var.haut_ca=Var.hauteur_plateau/Var.nb_h;
			Var.ecart_gauche=0.05f*Var.largeur_plateau;
			Var.ecart_haut=0.05f*Var.hauteur_plateau;
			// In solo mode this decides at random whether the computer plays X, which moves first,
			// or O.
			Var.first_ia=Math.random()>0.5;
			gagneX=false;
			gagneO=false;
			match_nul=false;
			afficher_recommencer=false;
			Var.nb_coups=0;
			temps_origine=System.currentTimeMillis();
			dernier_temps=temps_origine;
			creation=false;

			// Each cell's vertical position comes from its row i and its horizontal position from
			// its column j, both offset by the margins.
			for(int i=0;i<tabc.length;i++)for(int j=0;j<tabc[i].length;j++)tabc[i][j]=new Ca(i*Var.haut_ca+Var.ecart_haut,j*Var.larg_ca+Var.ecart_gauche,i,j);
		}
		
		public void afficher_cases(Canvas pCanvas)
		{
			Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
			// drawLines takes four floats per segment, and nb_h rows need nb_h+1 horizontal lines.
			float lines_h[] = new float[(Var.nb_h+1)*4];
			float lines_l[] = new float[(Var.nb_l+1)*4];
			int i=0;
			for(i=0;i<Var.nb_h+1;i++)
			{
				lines_h[i*4]=Var.ecart_gauche;
				lines_h[i*4+1]=i*Var.haut_ca+Var.ecart_haut;
				lines_h[i*4+2]=Var.largeur_plateau+Var.ecart_gauche;
				lines_h[i*4+3]=i*Var.haut_ca+Var.ecart_haut;
			}
			
			for(i=0;i<Var.nb_l+1;i++)
			{
				lines_l[i*4]=i*Var.larg_ca+Var.ecart_gauche;
				lines_l[i*4+1]=Var.ecart_haut;
				lines_l[i*4+2]=i*Var.larg_ca+Var.ecart_gauche;
				lines_l[i*4+3]=Var.hauteur_plateau+Var.ecart_haut;
			}
			

			pCanvas.drawLines(lines_h, p);
			pCanvas.drawLines(lines_l, p);
			
			Iterator<Ca> it = lifo.iterator();
			boolean premier=true;
			int nb=0;
			// Skips the undone moves at the head, so only moves still on the board are drawn,
			// newest first.
			while(it.hasNext() && nb<curseur_lifo){it.next();nb++;}
			while(it.hasNext())
			{
				Ca c = it.next();
				
				// The first remaining entry is the latest move, and its cell is tinted translucent
				// green.
				if(premier)
				{
					premier=false;
					Paint p_dern = new Paint(Paint.ANTI_ALIAS_FLAG);
					p_dern.setARGB(32, 0, 255, 0);
					pCanvas.drawRect(new RectF(c.x,c.y,c.x+Var.larg_ca,c.y+Var.haut_ca), p_dern);
				}
				
				// Any entry that is not O is drawn with the X bitmap.
				if(c.t==T.O)
				{

					RectF rectf = new RectF(c.x,c.y,c.x+Var.larg_ca,c.y+Var.haut_ca);

					pCanvas.drawBitmap(bitmap_o, null,rectf, null);
					
				}
				else
				{
					RectF rectf = new RectF(c.x,c.y,c.x+Var.larg_ca,c.y+Var.haut_ca);
					pCanvas.drawBitmap(bitmap_x, null,rectf, null);
				}
			}
		}
		
		public void afficher_joueur(Canvas pCanvas)
		{
			Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
			p.setARGB(255, 128, 32, 0);
			p.setTextSize(1.3f*getResources().getDimensionPixelSize(R.dimen.FontSizeScore));
			p.setShadowLayer(5, 0, 0, Color.BLUE);
			String joueur;
			joueur=(joueur1)?"X":"O";
			joueur+=getResources().getString(R.string.afficher_joueur);
			// Drawn below the grid: its height is nb_h cells plus a twelfth of the screen height.
			pCanvas.drawText(joueur, Var.largeur_ecran/10, Var.nb_h*Var.haut_ca+Var.hauteur_ecran/12, p);
		}
		
		public void afficher_temps(Canvas pCanvas)
		{
			Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
			p.setARGB(255, 128, 32, 0);
			p.setShadowLayer(5, 0, 0, Color.BLUE);
			p.setTextSize(getResources().getDimensionPixelSize(R.dimen.FontSizeScore));
			// Whole seconds since the board was laid out. For example, 125 seconds shows as "2:5",
			// because seconds are not zero-padded.
			long tps = (System.currentTimeMillis()-temps_origine)/1000;
			pCanvas.drawText("Time : "+tps/60+":"+tps%60 ,Var.largeur_ecran/10, Var.nb_h*Var.haut_ca+2*Var.hauteur_ecran/12, p);
		}
		
		/**
		 * Walks every row, column and both diagonal directions, cutting each line at opponent
		 * pieces into segments of XouO and empty cells, and returns the coordinates of the best
		 * segment (empty if none qualifies). A segment replaces the best if it has at least one
		 * empty cell, reaches nb_align in length and holds more XouO pieces than the best so far.
		 * It also wins if it has as many pieces as the best but is longer than it.
		 */
		public Vector<int[]> meilleure_ligne(T XouO,Sens_ligne s)
		{
			int cptma=0;//meilleure suite
			int cptmp=Var.nb_align;//meilleure suite+blancs
			int cpta;
			int cptp;
			int ni,nj;
			int i,j;
			Vector<int[]> vm = new Vector<int[]>();
			

			

			//horizontale
			for(i=0;i<tabc.length;i++)
			{
				//calcul des meilleurs suites de 1 et 0
				Vector<int[]> v = new Vector<int[]>();
				cptp=0;//meilleure suite+blancs
				cpta=0;//meilleure suite
				
				for(j=0;j<tabc[i].length;j++)
				{
					if(tabc[i][j].t==XouO){v.add(new int[2]);v.lastElement()[0]=i;v.lastElement()[1]=j;cpta++;cptp++;}
					else if(tabc[i][j].t==T.rien){v.add(new int[2]);v.lastElement()[0]=i;v.lastElement()[1]=j;cptp++;}
					else
					{
						// Example with nb_align 3 and XouO X: a segment X, empty, empty cut by an
						// O has cpta=1 and cptp=3, and since 3>1, 3>=3 and 1>0 it becomes the
						// best.
						if((cptp>cpta && cptp>=Var.nb_align && cpta>cptma)||(cpta==cptma && cptp>cptmp && cptp>cpta))
						{
							s=Sens_ligne.ligne;
							vm=(Vector<int[]>) v.clone();
							cptmp=cptp;
							cptma=cpta;
						}
						
						v.clear();
						cptp=0;
						cpta=0;
					}
				}
				
				// A segment that reaches the board edge is not closed by an opponent piece, so it
				// is judged here.
				if((cptp>cpta && cptp>=Var.nb_align && cpta>cptma)||(cpta==cptma && cptp>cptmp && cptp>cpta))
				{
					s=Sens_ligne.ligne;
					vm=(Vector<int[]>) v.clone();
					cptmp=cptp;
					cptma=cpta;
				}
				v.clear();
				cptp=0;
				cpta=0;
			}
			
			//verticale
			for(j=0;j<tabc[0].length;j++)
			{
				Vector<int[]> v = new Vector<int[]>();
				//calcul des meilleurs suites de 1 et 0
				cptp=0;//meilleure suite+blancs
				cpta=0;//meilleure suite
				
				for(i=0;i<tabc.length;i++)
				{
					if(tabc[i][j].t==XouO){v.add(new int[2]);v.lastElement()[0]=i;v.lastElement()[1]=j;cpta++;cptp++;}
					else if(tabc[i][j].t==T.rien){v.add(new int[2]);v.lastElement()[0]=i;v.lastElement()[1]=j;cptp++;}
					else
					{
						if((cptp>cpta && cptp>=Var.nb_align && cpta>cptma)||(cpta==cptma && cptp>cptmp && cptp>cpta))
						{
							s=Sens_ligne.colonne;
							vm=(Vector<int[]>) v.clone();
							cptmp=cptp;
							cptma=cpta;
						}
						
						v.clear();
						cptp=0;
						cpta=0;
					}
				}
				
				if((cptp>cpta && cptp>=Var.nb_align && cpta>cptma)||(cpta==cptma && cptp>cptmp && cptp>cpta))
				{
					s=Sens_ligne.colonne;
					vm=(Vector<int[]>) v.clone();
					cptmp=cptp;
					cptma=cpta;
				}
				v.clear();
				cptp=0;
				cpta=0;
			}
			
			//diagonale \ du haut
			for(j=0;j<tabc[0].length;j++)
			{
				Vector<int[]> v = new Vector<int[]>();
				//calcul des meilleurs suites de 1 et 0
				cptp=0;//meilleure suite+blancs
				cpta=0;//meilleure suite
				
				ni=0;
				nj=j;
				while(ni<tabc.length && nj<tabc[0].length)
				{
					if(tabc[ni][nj].t==XouO){v.add(new int[2]);v.lastElement()[0]=ni;v.lastElement()[1]=nj;cpta++;cptp++;}
					else if(tabc[ni][nj].t==T.rien){v.add(new int[2]);v.lastElement()[0]=ni;v.lastElement()[1]=nj;cptp++;}
					else
					{
						if((cptp>cpta && cptp>=Var.nb_align && cpta>cptma)||(cpta==cptma && cptp>cptmp && cptp>cpta))
						{
							s=Sens_ligne.diag_hg_bd;
							vm=(Vector<int[]>) v.clone();
							cptmp=cptp;
							cptma=cpta;
						}
						
						v.clear();
						cptp=0;
						cpta=0;
					}
					
					ni++;
					nj++;
				}
				
				if((cptp>cpta && cptp>=Var.nb_align && cpta>cptma)||(cpta==cptma && cptp>cptmp && cptp>cpta))
				{
					s=Sens_ligne.diag_hg_bd;
					vm=(Vector<int[]>) v.clone();
					cptmp=cptp;
					cptma=cpta;
				}
				v.clear();
				cptp=0;
				cpta=0;
			}
			
			//diagonales \ et / du milieu
			for(i=1;i<tabc.length;i++)
			{
				boolean bas=true;
				for(int encore=0;encore<=1;encore++)
				{
					Vector<int[]> v = new Vector<int[]>();
					//calcul des meilleurs suites de 1 et 0
					cptp=0;//meilleure suite+blancs
					cpta=0;//meilleure suite
					
					ni=i;
					nj=0;
					while(ni>=0 && ni<tabc.length && nj<tabc[0].length)
					{
						if(tabc[ni][nj].t==XouO){v.add(new int[2]);v.lastElement()[0]=ni;v.lastElement()[1]=nj;cpta++;cptp++;}
						else if(tabc[ni][nj].t==T.rien){v.add(new int[2]);v.lastElement()[0]=ni;v.lastElement()[1]=nj;cptp++;}
						else
						{
							if((cptp>cpta && cptp>=Var.nb_align && cpta>cptma)||(cpta==cptma && cptp>cptmp && cptp>cpta))
							{
								if(bas)s=Sens_ligne.diag_hg_bd;
								else s=Sens_ligne.diag_bg_hd;
								vm=(Vector<int[]>) v.clone();
								cptmp=cptp;
								cptma=cpta;
							}
							
							v.clear();
							cptp=0;
							cpta=0;
						}
						
						nj++;
						if(bas)ni++;
						else ni--;
					}
					if((cptp>cpta && cptp>=Var.nb_align && cpta>cptma)||(cpta==cptma && cptp>cptmp && cptp>cpta))
					{
						if(bas)s=Sens_ligne.diag_hg_bd;
						else s=Sens_ligne.diag_bg_hd;
						vm=(Vector<int[]>) v.clone();
						cptmp=cptp;
						cptma=cpta;
					}
					v.clear();
					cptp=0;
					cpta=0;
					
					bas=false;
				}
			}
			
			//diagonale / du bas
			for(j=1;j<tabc[0].length;j++)
			{
				Vector<int[]> v = new Vector<int[]>();
				//calcul des meilleurs suites de 1 et 0
				cptp=0;//meilleure suite+blancs
				cpta=0;//meilleure suite
				ni=Var.nb_h-1;
				nj=j;
				
				while(ni>0 && nj<tabc[0].length)
				{
					if(tabc[ni][nj].t==XouO){v.add(new int[2]);v.lastElement()[0]=ni;v.lastElement()[1]=nj;cpta++;cptp++;}
					else if(tabc[ni][nj].t==T.rien){v.add(new int[2]);v.lastElement()[0]=ni;v.lastElement()[1]=nj;cptp++;}
					else
					{
						if((cptp>cpta && cptp>=Var.nb_align && cpta>cptma)||(cpta==cptma && cptp>cptmp && cptp>cpta))
						{
							s=Sens_ligne.diag_bg_hd;
							vm=(Vector<int[]>) v.clone();
							cptmp=cptp;
							cptma=cpta;
						}
						
						v.clear();
						cptp=0;
						cpta=0;
					}
					
					ni--;
					nj++;
				}
				
				if((cptp>cpta && cptp>=Var.nb_align && cpta>cptma)||(cpta==cptma && cptp>cptmp && cptp>cpta))
				{
					s=Sens_ligne.diag_bg_hd;
					vm=(Vector<int[]>) v.clone();
					cptmp=cptp;
					cptma=cpta;
				}
				v.clear();
				cptp=0;
				cpta=0;
			}
			
			return vm;
		}
		
		//Meilleur coup pour XouO
		public int[] meilleur_coup(T XouO)
		{
			T t_ennemi;
			if(XouO==T.X)t_ennemi=T.O;
			else t_ennemi=T.X;
			Sens_ligne s1=null;
			Sens_ligne s2=null;
			
			Vector<int[]>  vma1 = meilleure_ligne(XouO,s1);
			Vector<int[]>  vma2 = meilleure_ligne(t_ennemi,s2);
			
			int cptma1=0;
			int cptma2=0;
			Vector<int[]> v;
			T XouO2;
			int i;
			// Counts the pieces each side has in its chosen segment, ignoring the empty cells.
			for(i=0;i<vma1.size();i++){int[]t=vma1.elementAt(i);if(tabc[t[0]][t[1]].t==XouO)cptma1++;}
			for(i=0;i<vma2.size();i++){int[]t=vma2.elementAt(i);if(tabc[t[0]][t[1]].t==t_ennemi)cptma2++;}
			if(cptma1>=cptma2){v=vma1;XouO2=XouO;}
			else {v=vma2;XouO2=t_ennemi;}
			
			
			
			
			//calcul du nombre de pions à coté 
			Vector<int[]> nb_proch = new Vector<int[]>();
			// Compresses the segment into nb_proch: each run of consecutive pieces becomes one
			// entry holding its length, and each empty cell becomes a 0 entry. For example,
			// X,X,empty,X,empty gives 2,0,1,0.
			for(i=0;i<v.size();i++)
			{
				int[]t=v.elementAt(i);
				if(tabc[t[0]][t[1]].t==XouO2)
				{
					if(nb_proch.size()==0)nb_proch.add(new int[]{1});
					else if(nb_proch.lastElement()[0]!=0)nb_proch.lastElement()[0]++;
					else nb_proch.add(new int[]{1});
				}
				else
				{
					nb_proch.add(new int[1]);
				}
			}
			
			//bloc_max et position dans nb_proch
			int max=0;
			int i_bloc_max=9999;
			
			for(i=0;i<nb_proch.size();i++)
			{
				// Uses >=, so when runs tie the last one wins; for 2,0,1,0 the maximum is 2 at
				// index 0.
				if(nb_proch.elementAt(i)[0]>=max)
				{
					max=nb_proch.elementAt(i)[0];
					i_bloc_max=i;
				}
			}
			
			int nb_avant=0;
			int nb_apres=0;
			// Counts the empty entries just before the largest run, stopping at a run or at the
			// segment start. Reaching the start sets eviter_avant_car_bord; the loop after does
			// the same on the other side.
			int ni=i_bloc_max-1;
			boolean eviter_avant_car_bord=false;
			boolean eviter_apres_car_bord=false;
			if(i_bloc_max!=9999 && ni>=0)
			{
				boolean trouve=false;
				while(!trouve)
				{
					if (nb_proch.elementAt(ni)[0]==0)
					{
						nb_avant++;
						ni--;
						if(ni<0)
						{
							eviter_avant_car_bord=true;
							trouve=true;
						}
					}
					else trouve=true;
				}
			}
			
			ni=i_bloc_max+1;
			if(ni<nb_proch.size())
			{
				boolean trouve=false;
				while(!trouve)
				{
					if (nb_proch.elementAt(ni)[0]==0)
					{
						nb_apres++;
						ni++;
						if(ni>=nb_proch.size())
						{
							eviter_apres_car_bord=true;
							trouve=true;
						}
					}
					else trouve=true;
				}
			}
			// Plays before the run when nb_avant <= nb_apres; for example, 1 before and 2 after
			// gives avant true. A side with no room is never chosen, and the edge flags then move
			// the choice away from a side that runs to the segment end.
			boolean avant=(nb_avant>nb_apres)?false:true;
			
			if(nb_avant==0)avant=false;
			if(nb_apres==0)avant=true;
			
			if(eviter_apres_car_bord && !eviter_avant_car_bord && nb_avant!=0)avant=true;
			if(eviter_avant_car_bord && !eviter_apres_car_bord && nb_apres!=0)avant=false;
			
			int[] return_tab;
			
			int k=0;
			// When the segment is only the run and the empty cells beside it, k starts at 1, so
			// the side opposite avant is tried first and avant second; otherwise only avant is
			// tried.
			if(v.size()==nb_avant+nb_apres+max)k=1;
			while(k>=0)
			{
					boolean avant2;
					if(k==1)
					{
						avant2=(avant)?false:true;
					}
					else avant2=avant;
					
					boolean rien=true;
					int i_bloc=0;
					
					// i_bloc counts entries the way nb_proch does (one per run, one per empty
					// cell), so an empty cell's i_bloc is its nb_proch index. The cell at
					// i_bloc_max+1 is the first empty cell after the largest run; in
					// X,X,empty,X,empty that is the third cell.
					if(!avant2)//si apres
					{
						for(i=0;i<v.size();i++)
						{
							return_tab=v.elementAt(i);
							if(tabc[return_tab[0]][return_tab[1]].t==T.rien)
							{
								if(i_bloc==i_bloc_max+1)return return_tab;
								i_bloc++;
								rien=true;
							}
							else if (rien){rien=false;i_bloc++;}
							
								
						}
					}
					else
					{
						// Same count, but it returns the empty cell just before the largest run,
						// at index i_bloc_max-1.
						for(i=0;i<v.size();i++)
						{
							return_tab=v.elementAt(i);
							if(tabc[return_tab[0]][return_tab[1]].t==T.rien)
							{
								if(i_bloc==i_bloc_max-1)return return_tab;
								i_bloc++;
								rien=true;
							}
							else if (rien){rien=false;i_bloc++;}
							
								
						}
					}
				k--;
			}

			//Cas bizarre
			Log.d("Meilleur_coup","partie nulle ou erreur");
			// Row-major scan for the first empty cell.
			for(i=0;i<tabc.length;i++)for(int j=0;j<tabc[i].length;j++)if(tabc[i][j].t==T.rien){int[] t=new int[2];t[0]=i;t[1]=j;return t;}
			Log.d("Meilleur_coup","tableau rempli ou erreur");
			return null;
		}
		
		
		/**
		 * The first move of a game is random. On 3x3 it picks a row from 0 to 2: row 1 always
		 * gives the center, and rows 0 and 2 give column 0 or 2, which are corners. On larger
		 * boards it picks a cell off the border; for example, nb_h 5 gives a row from 1 to 3.
		 */
		public void jouer_IA(T XouO)
		{
			if(Var.nb_coups==0)//coup au hasard
			{
				int a=0;
				int b=0;
				
				if(Var.nb_h==3)
				{
				
					a=(int)(3*Math.random());
					switch(a)
					{
						case 0 :
							b=(int)(2*Math.random())*2;
						break;
						case 1 :
							b=1;
						break;
						case 2 :
							b=(int)(2*Math.random())*2;
						break;
					}
				}
				else
				{
					a=(int)((Var.nb_h-2)*Math.random()+1.0);
					b=(int)((Var.nb_l-2)*Math.random()+1.0);
				}
				
				// Discards the redo history before the new move is pushed.
				supprimer_coups();
				this.tabc[a][b].t=XouO;
				lifo.addFirst(tabc[a][b].copy());
				joueur1=(joueur1)?false:true;
			}
			else
			{
				int t[]=meilleur_coup(XouO);
				if(t!=null)
				{
					supprimer_coups();
					this.tabc[t[0]][t[1]].t=(XouO);
					lifo.addFirst(tabc[t[0]][t[1]].copy());
					joueur1=(joueur1)?false:true;
				}
			}
			Var.nb_coups++;
		}
		
		/**
		 * Judges a draw from the move counter, so cliquer, jouer_IA, annuler_coup and
		 * retablir_coup must keep Var.nb_coups equal to the number of marked cells.
		 */
		public boolean match_nul()
		{
			if(Var.nb_h*Var.nb_l==Var.nb_coups)return true;
			else return false;
		}
		
		/**
		 * Counts the marked cells directly instead of relying on the move counter.
		 */
		public boolean partie_nulle()
		{
			int cpt=0;
			for(int i=0;i<tabc.length;i++)for(int j=0;j<tabc[i].length;j++)if(tabc[i][j].t!=T.rien)cpt++;
			if(cpt==Var.nb_h*Var.nb_l)return true;
			else return false;
		}
		
		/**
		 * Uses the same line traversal as meilleure_ligne but counts consecutive XouO cells,
		 * resetting on any other cell, and returns true as soon as a run reaches nb_align.
		 */
		public boolean gagne(T XouO)
		{
			int cpt=0;
			int ni,nj,encore;
			
			for(int i=0;i<tabc.length;i++)
			{
				cpt=0;
				for(int j=0;j<tabc[i].length;j++)
				{
					if(tabc[i][j].t==XouO)cpt++;
					else cpt=0;
					if(cpt>=Var.nb_align)return true;
				}
			}
			
			for(int j=0;j<tabc[0].length;j++)
			{
				cpt=0;
				for(int i=0;i<tabc.length;i++)
				{
					if(tabc[i][j].t==XouO)cpt++;
					else cpt=0;
					if(cpt>=Var.nb_align)return true;
				}
			}
			
			// Row 0 handles the down-right diagonals from the top row; each later row starts one
			// down-right and one up-right diagonal from the left column.
			for(int i=0;i<tabc.length;i++)
			{
				if(i==0)//diagonale du haut
				{
					for(int j=0;j<tabc[0].length;j++)
					{
						cpt=0;
						ni=0;
						nj=j;
						while(ni<tabc.length && nj<tabc[0].length)
						{
							if(tabc[ni][nj].t==XouO)cpt++;
							else cpt=0;
							if(cpt>=Var.nb_align)return true;
							ni++;
							nj++;
						}
					}
				}
				else//diagonales du milieu
				{
					boolean bas=true;
					for(encore=0;encore<=1;encore++)
					{
						cpt=0;
						ni=i;
						nj=0;
						while(ni>=0 && ni<tabc.length && nj<tabc[0].length)
						{
							if(tabc[ni][nj].t==XouO)cpt++;
							else cpt=0;
							if(cpt>=Var.nb_align)return true;
							nj++;
							if(bas)ni++;
							else ni--;
						}
						if(bas)bas=false;
						else bas=true;
					}
				}
			}
			
			for(int j=1;j<tabc[0].length;j++)//diagonale du bas
			{
				cpt=0;
				ni=Var.nb_h-1;
				nj=j;
				while(ni>0 && nj<tabc[0].length)
				{
					if(tabc[ni][nj].t==XouO)cpt++;
					else cpt=0;
					if(cpt>=Var.nb_align)return true;
					ni--;
					nj++;
				}
			}
			
			return false;
		}
								  		
		/**
		 * Uses strict comparisons, so a touch exactly on a grid line or outside the board gives
		 * null.
		 */
		public Ca click_dans_case()
		{
			for(int i=0;i<tabc.length;i++)if(click_y>tabc[i][0].y && click_y<tabc[i][0].y+Var.haut_ca)
			{
				for(int j=0;j<tabc[i].length;j++)if(click_x>tabc[i][j].x && click_x<tabc[i][j].x+Var.larg_ca)return tabc[i][j];
			}
			return null;
		}
		
		/**
		 * Acts only on an empty cell: it drops the redo history, counts the move, marks the
		 * current player's symbol, passes the turn and pushes the cell's copy() onto lifo.
		 */
		public void cliquer()
		{
			Ca c=click_dans_case();
			if(c!=null && c.t==T.rien)
			{
				supprimer_coups();
				Var.nb_coups++;
				if(this.joueur1)c.t=T.X;
				else c.t=T.O;
				joueur1=(joueur1)?false:true;
				lifo.addFirst(c.copy());
			}
		}
		
		/**
		 * After this runs, redo has nothing left to restore.
		 */
		public void supprimer_coups()
		{
			while(curseur_lifo>0){lifo.removeFirst();curseur_lifo--;}
		}
		
		/**
		 * The entry at curseur_lifo is the newest move still on the board; its cell is emptied and
		 * the cursor moves past it. With lifo m3,m2,m1 and cursor 0, m3 is cleared and the cursor
		 * becomes 1. The end-of-game flags are reset so the drawing thread resumes play.
		 */
		public void annuler_coup()
		{
			if(Var.nb_coups>0)
			{
				Var.nb_coups--;
				tabc[lifo.get(curseur_lifo).ligne][lifo.get(curseur_lifo).colonne].t=T.rien;
				joueur1=(joueur1)?false:true;
				curseur_lifo++;
				
				gagneO=false;
				gagneX=false;
				match_nul=false;
			}
		}
		
		/**
		 * Reapplies the undone move at the cursor and rechecks the end-of-game flags, since the
		 * restored move may win or fill the board.
		 */
		public void retablir_coup()
		{
			if(curseur_lifo>0)
			{
				Var.nb_coups++;
				curseur_lifo--;
				Ca c=lifo.get(curseur_lifo);
				tabc[c.ligne][c.colonne].t=c.t;
				joueur1=(joueur1)?false:true;
				
				gagneX=gagne(T.X);
				gagneO=gagne(T.O);
				match_nul=match_nul();
			}
		}
		
		/**
		 * One frame on the drawing thread: lays out the board if needed and plays at most one move
		 * while nobody has won and it is not a draw. It then draws the background, board, timer
		 * and turn, plays effects, updates the end flags, and shows the result and later the
		 * restart dialog.
		 */
		protected void onDrawkou(Canvas pCanvas) {
			

			boolean chg=false;
			
			
			if (creation){creation(pCanvas);}
			
			if(!gagneX && !gagneO && !match_nul)
			{
				// In solo mode the computer plays X when first_ia is true; otherwise the human
				// touches for X.
				if(joueur1)
				{
					if (!Var.solo)
					{
						// chg becomes true whenever a touch is used, even one off the board or on
						// a taken cell, so the effect sound plays then too.
						if(click){click=false;cliquer();chg=true;}
					}
					else if(!Var.first_ia)
					{
						if(click){click=false;cliquer();chg=true;}
					}
					else
					{
						jouer_IA(T.X);
						chg=true;
					}
				}
				else
				{
					if (!Var.solo){if(click){click=false;cliquer();chg=true;}}
					else if(Var.first_ia){if(click){click=false;cliquer();chg=true;}}
					else
					{
						jouer_IA(T.O);
						chg=true;
					}
				}
			}
			
			

			RectF rectF = new RectF(0, 0,Var.largeur_ecran,Var.hauteur_ecran);

			pCanvas.drawBitmap(bitmap_fond, null,rectF, null);
			
			afficher_cases(pCanvas);
			afficher_temps(pCanvas);
			afficher_joueur(pCanvas);
			
			// Requests the effect at index 0 of Var.bruits, which lancer_bruits plays and clears
			// within this frame.
			if(chg){Var.bruits[0]=true;}
			lancer_bruits();
			
			if(chg)
			{
			

				// Flags are only set here; annuler_coup is what clears them.
				if(!gagneX)gagneX=gagne(T.X);
				if(!gagneO)gagneO=gagne(T.O);
				if(!match_nul)match_nul=match_nul();
			}
			
			if(gagneX || gagneO)
			{
						
				Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
				Typeface font = Typeface.createFromAsset(getAssets(), "DanishCrack.ttf"); 
				p.setTypeface(font);
				p.setColor(Color.MAGENTA);
				p.setShadowLayer(5, 0, 0, Color.BLACK);
				p.setTextSize(getResources().getDimensionPixelSize(R.dimen.FontSizePerdu));
				if(gagneX)pCanvas.drawText("X WINS!", 30, Var.hauteur_ecran/3, p);
				else pCanvas.drawText("O WINS!", 30, Var.hauteur_ecran/3, p);
				// Example: a frame drawn 20 ms after the previous one lowers 1500 to 1480; the
				// dialog is requested once the value reaches zero or below.
				if(!afficher_recommencer && tps_attente<=0)recommencer();
				else tps_attente=tps_attente-(System.currentTimeMillis()-dernier_temps);
			}
			else if(match_nul)
			{
				Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
				Typeface font = Typeface.createFromAsset(getAssets(), "DanishCrack.ttf"); 
				p.setTypeface(font);
				p.setShadowLayer(5, 0, 0, Color.BLACK);
				p.setColor(Color.MAGENTA);
				p.setTextSize(getResources().getDimensionPixelSize(R.dimen.FontSizePerdu));
				pCanvas.drawText("EGALITY", 30, Var.hauteur_ecran/3, p);
				if(!afficher_recommencer && tps_attente<=0)recommencer();
				else tps_attente=tps_attente-(System.currentTimeMillis()-dernier_temps);
			}
			
			
			// Stamps the frame end so the next countdown step measures only the time between
			// frames.
			dernier_temps=System.currentTimeMillis();
			
		}

		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Runs on the UI thread and only stores the touch for the drawing thread. Every touch
			// action sets click, and returning false leaves the event unconsumed.
			click=true;
			click_x=event.getX();
			click_y=event.getY();
			return false;
		}

		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			// surface_creee lets onResume know whether to start its new thread itself.
			surface_creee=true;
			mThread.keepDrawing = true;
			mThread.start();
		}

		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			
			// Also called directly by the restart dialog and the back key. It stops the loop and
			// waits for the current frame to finish, retrying the join if interrupted, so nothing
			// draws on a surface that is going away.
			surface_creee=false;
			mThread.keepDrawing=false;
			boolean joined=false;
			while(!joined){
			    try
			    {
			    	mThread.join();
			    	joined=true;
			    }
			    catch(InterruptedException e){}
			}
		}
		
		/**
		 * Locks the canvas, draws under the holder's lock (which undo and redo also take), posts
		 * the canvas and sleeps 2 ms. A Thread can be started only once, so onResume creates a new
		 * one.
		 */
		private class DrawingThread extends Thread{
			boolean keepDrawing = true;

			@Override
			public void run()
			{
				while(keepDrawing)
				{
					Canvas canvas = null;
					try
					{
						canvas = mSurfaceHolder.lockCanvas();
						synchronized(mSurfaceHolder)
						{
							onDrawkou(canvas);
						}
					}
					finally
					{
						// Posts only a canvas that was actually locked.
						if(canvas!=null)
						mSurfaceHolder.unlockCanvasAndPost(canvas);
					}
					
					try
					{
						Thread.sleep(2);
					}
					catch(InterruptedException e){}
				}
			}
		}
	}
	

	
	
	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// Each instance has its own music player; the static effects player is kept.
		mediaPlayer_musique.release();
		super.onDestroy();
	}

	@Override
	protected void onPause()
	{
		// Pausing a MediaPlayer that is not playing or prepared throws IllegalStateException,
		// which is caught so the thread can still be stopped.
		try {
			mediaPlayer_musique.pause();
			mediaPlayer_bruits.pause();
		} catch (IllegalStateException e1) {
			e1.printStackTrace();
		}
		
		if(game_started)
		{
			s.mThread.keepDrawing=false;
			try {
				// Waits up to 500 ms for the current frame to finish before the activity pauses.
				s.mThread.join(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		mediaPlayer_musique.start();
		mediaPlayer_bruits.start();
		// The previous thread has already finished, so a new one is needed: surfaceCreated starts
		// it when the surface comes back, and it starts here when the surface was kept.
		if(game_started){s.mThread = s.new DrawingThread();if(s.surface_creee)s.mThread.start();}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}
	
	@Override
	public void onBackPressed() {
		
		// During a game, back stops the drawing thread and returns to the home screen; on the home
		// screen it closes the activity.
		if(game_started)
		{
			s.surfaceDestroyed(s.mSurfaceHolder);
			creer_accueil();
			game_started=false;
		}
		else finish();
	}
	
	//lancer un son : musiquetrue_bruitfalse choisit entre musique et bruits
	public void lancer_son(MediaPlayer mediaPlayer,String fichier,boolean force_changed,final boolean loop,final boolean musiquetrue_bruitfalse)
	{

			// Does nothing unless the matching setting (Var.musique for music, Var.bruit for
			// effects) is on.
			if((musiquetrue_bruitfalse && Var.musique)||
			(!musiquetrue_bruitfalse && Var.bruit))
			{
				
				try
				{
					if(force_changed)//si force_changed, quitte le morceau
					{
						// reset returns the player to the idle state so a new data source can be
						// set, cutting off whatever was playing.
						mediaPlayer.reset();
					}
					
					AssetFileDescriptor descriptor = getAssets().openFd(fichier);
					try {
						mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
					} finally {
						descriptor.close();
					}
				}catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				try {
					// Prepares in the background; the listener below starts playback when it is
					// ready.
					mediaPlayer.prepareAsync();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
				
				mediaPlayer.setOnPreparedListener(new OnPreparedListener() {
					@Override
					public void onPrepared(MediaPlayer mp) {
						// Looping music plays at 0.9 volume and one-shot effects at full volume.
						if(loop)mp.setVolume(0.9f,0.9f);
						else mp.setVolume(1f,1f);
						mp.setLooping(loop);
						mp.start();
					}
				});
			}
		
	}

	
	
	//fonction appellee par la checkbox musique
	public void go_music(boolean isChecked)
	{
		// Saves the choice and sets Var.musique before calling lancer_son, which checks that
		// setting.
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("MUSIQUE",isChecked);
		editor.commit();
		Var.musique=isChecked;
		
		if(!isChecked)
		{
			try
			{
				mediaPlayer_musique.reset();
			}catch(Exception e){e.printStackTrace();}
		}
		else
		{
			lancer_son(mediaPlayer_musique,Var.music,true,true,true);
		}
	}
	
	//fonction appellee par la checkbox bruits
	public void go_bruits(boolean isChecked)
	{
		// Saves the choice and updates Var.bruit, which lancer_son checks before playing effects.
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("BRUITS",isChecked);
		editor.commit();
		Var.bruit=isChecked;
		
		if(!isChecked)
		{
			try
			{
				mediaPlayer_bruits.reset();
			}catch(Exception e){e.printStackTrace();}
		}
	}

	@Override
	public void onClick(View v) {
		
	}
	
	/**
	 * Rebuilds the whole home screen each time, restoring the spinners, radio button and
	 * checkboxes from preferences. The checkboxes are set before their listeners are attached, so
	 * go_music and go_bruits run once explicitly with the saved values.
	 */
	public void creer_accueil()
	{
		game_started=false;
		setContentView(R.layout.activity_main);
		spin_dimmensions = (Spinner) findViewById(R.id.spinner1);
	     spin_rangee = (Spinner) findViewById(R.id.spinner2);
	     ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.dimensions,R.layout.my_spinner);
		 ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.rangee,R.layout.my_spinner);
	     spin_dimmensions.setAdapter(adapter);
	     spin_rangee.setAdapter(adapter2);
	     spin_dimmensions.setSelection(preferences.getInt("DIM", 0));
	     spin_rangee.setSelection(preferences.getInt("RANGEE", 0));
		//pub
		
	     
	     LinearLayout linearLayout=(LinearLayout)findViewById(R.id.lin_lay_p1);
	     
	     mAdView=new AdViewKou(this,"http://my.mobfox.com/request.php", "YOUR_MOBFOX_PUBLISHER_ID", false, true);
	     mAdView.setAdspaceStrict(false);
	     linearLayout.addView(mAdView);
	     mAdView.setAdListener(mAdView);
	     
	  	 but_go = (Button) findViewById(R.id.button2);
	  	 rad_solo= (RadioButton) findViewById(R.id.radio0);

	  	 
	  	 rad_solo.setChecked(preferences.getBoolean("SOLO", false));

		 musique =(CheckBox) findViewById(R.id.checkBox1);
		 bruits =(CheckBox) findViewById(R.id.checkBox2);
		 
		 musique.setChecked(preferences.getBoolean("MUSIQUE", true));
		 bruits.setChecked(preferences.getBoolean("BRUITS", true));
		 
		 go_music(musique.isChecked());
		 go_bruits(bruits.isChecked());
		 
		 

			but_go.setOnClickListener(new OnClickListener()
			{

				public void onClick(View v)
				{
					game_started=true;
					Var.solo=rad_solo.isChecked();
					

					SharedPreferences.Editor editor = preferences.edit();
					editor.putBoolean("SOLO",rad_solo.isChecked());
					editor.putInt("DIM",spin_dimmensions.getSelectedItemPosition());
					editor.putInt("RANGEE",spin_rangee.getSelectedItemPosition());
					editor.commit();

					
					// Spinner positions map to sizes starting at 3: position 1 gives a 4x4 board,
					// and alignment position 0 means three in a row.
					Var.nb_h=spin_dimmensions.getSelectedItemPosition()+3;
					Var.nb_l=Var.nb_h;
					Var.nb_align=spin_rangee.getSelectedItemPosition()+3;
					
					lancer_layout_jeu();
				}
			});
			
		 musique.setOnCheckedChangeListener(new OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(CompoundButton buttonView,
								boolean isChecked) {
							go_music(isChecked);
						}
				});
		 
		 bruits.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					go_bruits(isChecked);
				}
		});
		 
		 lancer_son(mediaPlayer_musique, Var.music, false, true, true);
	}
	
	/**
	 * Builds a new SurfView each time, so every game gets a fresh board and thread sized from the
	 * current Var values. The view sits under the inflated controls in a FrameLayout.
	 */
	public void lancer_layout_jeu()
    {
     	frame_layout = new FrameLayout(getBaseContext());
    		
     	final RelativeLayout relative_layout = (RelativeLayout) RelativeLayout.inflate(this,R.layout.ecran_jeu, null);
    	
     	LinearLayout linear_layout_pub=(LinearLayout) relative_layout.findViewById(R.id.linear_layout_pub);
     	Button undo=(Button) relative_layout.findViewById(R.id.button1);
		Button redo=(Button) relative_layout.findViewById(R.id.button2);
     	
     	s = new SurfView(this);
     	frame_layout.addView(s);
     	frame_layout.addView(relative_layout);

     	//Initialisation de la pub
     	mAdView=new AdViewKou(MainActivity.this,"http://my.mobfox.com/request.php", "YOUR_MOBFOX_PUBLISHER_ID", false, true);
    	mAdView.setAdspaceStrict(false);
		 linear_layout_pub.addView(mAdView);
	     mAdView.setAdListener(mAdView);

     	setContentView(frame_layout);
	    
     	undo.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				// In solo mode each undo removes the AI's move and the player's so it is the
				// player's turn again; with a single move on the board this is skipped. The
				// drawing thread's lock keeps it from moving while the board changes.
				synchronized(s.mSurfaceHolder)
				{
					if(!Var.solo || Var.nb_coups!=1)
					{
						s.annuler_coup();
						if(Var.solo)
						{
							s.annuler_coup();
						}
					}
				}
			}
		});
		
    	// In solo mode one redo restores two moves, the player's and the computer's; retablir_coup
    	// does nothing once no undone moves remain.
    	redo.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				synchronized(s.mSurfaceHolder)
				{
					s.retablir_coup();
					if(Var.solo)
					{
						s.retablir_coup();
					}
				}
			}
		});
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		 
		 // All settings are stored in the private "pref_morpion" preferences read by the home
		 // screen.
		 preferences=getSharedPreferences("pref_morpion", Context.MODE_PRIVATE);
		 
		 creer_accueil();
		
	}

	@Override
	public boolean onEditorAction(TextView arg0, int arg1, KeyEvent arg2) {
		return false;
	}
}

/*
 * Login screen activity. onCreate inflates the layout, binds the fields and buttons, then resizes
 * the views to fit the display. The login button checks that both fields are non-empty and that
 * the network is available, then hands the account and password to ProgressDialogThread4Login. The
 * register and return buttons navigate elsewhere and finish this activity. AutoSDKUISize derives
 * every size from one base width. On phones (either side under 700 px) that width is the shorter
 * screen side. Otherwise it is a fixed 900, applied only when both sides exceed 900.
 */
package com.dradeza.android.jarUltimateHurricaneChronicles;

import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.gamepublish.Utility.O4gamesNavigate;
import com.gamepublish.Utility.O4gamesUtilityInfo;
import com.gamepublish.Utility.ProgressDialogThread4Login;
import com.gamepublish.Utilitywidget.BaseActivity;

public class GamepublishLoginAccount extends BaseActivity {
	//基本控件
	EditText tsAccount;
	/**
	 * Password field. AutoSDKUISize fetches the same view again by the same ID into etUserPwd.
	 */
	EditText tspwd;
	//按钮
	Button bLogin;
	Button bfastRegister;
	Button breturn;
	//编辑框控件
	LinearLayout reditbgaccount;
	LinearLayout reditbgpwd;
	/**
	 * Found by the same IDs as tsAccount and tspwd, so these name the same views, not extra ones.
	 */
	EditText etUserName;
	EditText etUserPwd;
	//主窗口
	FrameLayout mainframe1;
	TableLayout tlLogo;
	//额外的图片
	ImageView iuserbg;
	ImageView iPWD;
	ImageView ivlogo;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gamepublish_login_account);
		//绑定控件
		BindControl();
		// Must follow BindControl, because it reads breturn, bLogin, bfastRegister, tsAccount and
		// tspwd, which stay null until bound.
		AutoSDKUISize();
	}
	/**
	 * 初始化控件
	 */
	private void BindControl()
	{
		Log.v("bindcontrol","begin0");
		tsAccount=(EditText)findViewById(R.id.com_O4games_gamepublish_loginform_edcurrentSAccount);
		tspwd=(EditText)findViewById(R.id.com_O4games_gamepublish_loginform_edcurrentSAccountPWD);
		bLogin=(Button)findViewById(R.id.com_O4games_gamepublish_loginform_blogin);
		bLogin.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				
				String sAccount=tsAccount.getText().toString();
				String sPWD=tspwd.getText().toString();
				// No trimming is done, so an input of only spaces passes this check.
				if (sAccount.equals(""))
				{
					ShowErrorMessage("Please enter your email");
					return;
				}
				if(sPWD.equals(""))
				{
					ShowErrorMessage("Please enter your password");
					return;
				}
				
				Log.v("loginclick","login function begin");
				//登录执行
				
				//判断网络能否连接
				Boolean isOnline=O4gamesUtilityInfo.GetSysNetStateisAvailable(getApplicationContext());
				// When offline, only the message is shown and no login is attempted.
				if (!isOnline)
				{
					ShowErrorMessage("The network is not available, please check!");
				}
				else
				{
					//开始loading..
					ProgressDialogThread4Login loginProgress = ProgressDialogThread4Login
							.getInstance();
					// Hands the credentials and this activity to the shared progress helper, which
					// carries out the login. The click handler returns at once.
					loginProgress.Start(GamepublishLoginAccount.this,
							GamepublishLoginAccount.this, "LOADING...",sAccount,sPWD);
				}
			}
		});
		bfastRegister=(Button)findViewById(R.id.com_O4games_gamepublish_loginform_bfastregister);
		bfastRegister.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				O4gamesNavigate.SDK2RegisterAccountFastActivity();
				// finish() removes this screen from the back stack after the register screen is
				// requested.
				GamepublishLoginAccount.this.finish();
			}
		});
		breturn=(Button)findViewById(R.id.com_O4games_gamepublish_loginform_breturn);
		
		breturn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				O4gamesNavigate.SDK2MainActivity();
				GamepublishLoginAccount.this.finish();
				
			}
		});
		
	}
	/**
	 * 设备UI自适应
	 */
	private void AutoSDKUISize()
	{
		Log.v("autosize","1");
		
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int iscreenWidth=dm.widthPixels;
        int iscreenHeight=dm.heightPixels;
        // A display under 700 px on either side counts as a phone. For example, 480x800 is a
        // phone, while 1080x1920 takes the larger-screen branch.
        if(iscreenWidth<700||iscreenHeight<700)//手机
        {
            int fwidth=0;
            int fpercent=1;
            // In landscape the height is the shorter side. fpercent is 1, so fwidth is just that
            // side: 480 for a 480x800 display.
            if(iscreenWidth>iscreenHeight)
        	{
            	fwidth=iscreenHeight*fpercent;
        	}
        	else
        	{
        		fwidth=iscreenWidth*fpercent;
        	}
            //主窗口
            mainframe1=(FrameLayout)findViewById(R.id.com_O4games_gamepublish_loginform_mainFrame);
        	ViewGroup.LayoutParams fmainframeparams=mainframe1.getLayoutParams();
        	fmainframeparams.width=fwidth;
        	// The frame height is 0.89 of its width. For fwidth 480 this gives 480 x 427.
        	fmainframeparams.height=(int) (fwidth*0.89);
        	
        	mainframe1.setLayoutParams(fmainframeparams);
        	
            //logo
            tlLogo=(TableLayout)findViewById(R.id.com_O4games_gamepublish_loginform_logo);
        	ViewGroup.LayoutParams tllogoparams=tlLogo.getLayoutParams();
        	
        	tllogoparams.width=(int) (fwidth*0.767);
        	// The logo is 0.767 of the width and a fifth as tall. For 480: 368.16→368 wide,
        	// 73.6→73 high.
        	tllogoparams.height=(int) (fwidth*0.767*0.2);
        	tlLogo.setLayoutParams(tllogoparams);
        	
            //breturn
            ViewGroup.LayoutParams returnparams=breturn.getLayoutParams();
            returnparams.width=(int) (fwidth*0.072);
            // For 480: 34.56→34 wide, 46.76→46 high. The cast truncates each value.
            returnparams.height=(int) (fwidth*0.072*1.353);
            breturn.setLayoutParams(returnparams);

            iuserbg=(ImageView)findViewById(R.id.com_O4games_gamepublish_loginform_userbg);
        	ViewGroup.LayoutParams edbglogo=iuserbg.getLayoutParams();
        	edbglogo.width=(int) (fwidth*0.037);
        	edbglogo.height=(int) (fwidth*0.037*1.27);
        	iuserbg.setLayoutParams(edbglogo);
        	iPWD=(ImageView)findViewById(R.id.com_O4games_gamepublish_loginform_pwdbg);
        	// Both icons share one LayoutParams object, so they always have the same size (17 x 22
        	// for 480). A later change to one would also change the other.
        	iPWD.setLayoutParams(edbglogo);
            //edit
            ViewGroup.LayoutParams edparams=tsAccount.getLayoutParams();
            edparams.width=(int) (fwidth*0.5);
            edparams.height=(int) (fwidth*0.5*0.2);
            tsAccount.setLayoutParams(edparams);
            // Both edit fields share one params object: 240 x 48 for 480.
            tspwd.setLayoutParams(edparams);
            //edit bg
            reditbgaccount=(LinearLayout)findViewById(R.id.com_O4games_gamepublish_loginform_currentSAccountBG);
        	ViewGroup.LayoutParams edbgparams=reditbgaccount.getLayoutParams();
            edbgparams.width=(int) (fwidth*0.64);
            // For 480: 307.2→307 wide, 58.98→58 high. The password background reuses the same
            // object.
            edbgparams.height=(int) (fwidth*0.64*0.192);
            reditbgaccount.setLayoutParams(edbgparams);
            
            reditbgpwd=(LinearLayout)findViewById(R.id.com_O4games_gamepublish_loginform_currentSAccountpwdBG);
            reditbgpwd.setLayoutParams(edbgparams);

            //button
            ViewGroup.LayoutParams bparams=bLogin.getLayoutParams();
            bparams.width=(int) (fwidth*0.64);
            bparams.height=(int) (fwidth*0.64*0.192);
            // The buttons get the same size as the edit backgrounds by reusing the same ratios.
            bLogin.setLayoutParams(bparams);
            bfastRegister.setLayoutParams(bparams);

            //textsize
            etUserName=(EditText)findViewById(R.id.com_O4games_gamepublish_loginform_edcurrentSAccount);
            // The size is set on the Paint directly, so 24 is in pixels and is not scaled by
            // density.
            etUserName.getPaint().setTextSize(24f);
            etUserPwd=(EditText)findViewById(R.id.com_O4games_gamepublish_loginform_edcurrentSAccountPWD);
            etUserPwd.getPaint().setTextSize(24f);
            Log.v("autosize","setWidth："+(int) (fwidth*0.6));
        }
        else	//pad
        {
            // On larger screens the base width is fixed at 900, not taken from the display size.
            int real2dpaddwidth=900;//调整为900
            int real2dpaddheight=900;//调整为900
            int fwidth=real2dpaddwidth;
            // Both sides must exceed 900. For example, 1080x1920 is resized, but 800x1280 keeps
            // its layout XML sizes, because 800 is not above 900.
            if(iscreenWidth>real2dpaddwidth && iscreenHeight>real2dpaddheight)//设备宽高都超过900时才调整
            {
            //主窗口
            mainframe1=(FrameLayout)findViewById(R.id.com_O4games_gamepublish_loginform_mainFrame);
        	ViewGroup.LayoutParams fmainframeparams=mainframe1.getLayoutParams();
        	fmainframeparams.width=fwidth;
        	// For 900: the frame is 900 x 801, the logo 690 x 138, and the edit fields 450 x 90.
        	fmainframeparams.height=(int) (fwidth*0.89);
        	mainframe1.setLayoutParams(fmainframeparams);
        	
            //logo
            tlLogo=(TableLayout)findViewById(R.id.com_O4games_gamepublish_loginform_logo);
        	ViewGroup.LayoutParams tllogoparams=tlLogo.getLayoutParams();
        	
        	tllogoparams.width=(int) (fwidth*0.767);
        	tllogoparams.height=(int) (fwidth*0.767*0.2);
        	tlLogo.setLayoutParams(tllogoparams);

            //breturn
            ViewGroup.LayoutParams returnparams=breturn.getLayoutParams();
            returnparams.width=(int) (fwidth*0.072);
            // The height ratio here is 1.333. For 900: 64.8→64 wide, 86.38→86 high.
            returnparams.height=(int) (fwidth*0.072*1.333);
            breturn.setLayoutParams(returnparams);
            
            iuserbg=(ImageView)findViewById(R.id.com_O4games_gamepublish_loginform_userbg);
        	ViewGroup.LayoutParams edbglogo=iuserbg.getLayoutParams();
        	edbglogo.width=(int) (fwidth*0.037);
        	edbglogo.height=(int) (fwidth*0.037*1.27);
        	iuserbg.setLayoutParams(edbglogo);
        	iPWD=(ImageView)findViewById(R.id.com_O4games_gamepublish_loginform_pwdbg);
        	iPWD.setLayoutParams(edbglogo);
            
            //edit
            ViewGroup.LayoutParams edparams=tsAccount.getLayoutParams();
            edparams.width=(int) (fwidth*0.5);
            edparams.height=(int) (fwidth*0.5*0.2);
            tsAccount.setLayoutParams(edparams);
            tspwd.setLayoutParams(edparams);
            //edit bg
            reditbgaccount=(LinearLayout)findViewById(R.id.com_O4games_gamepublish_loginform_currentSAccountBG);
        	ViewGroup.LayoutParams edbgparams=reditbgaccount.getLayoutParams();
            edbgparams.width=(int) (fwidth*0.64);
            edbgparams.height=(int) (fwidth*0.64*0.192);
            reditbgaccount.setLayoutParams(edbgparams);
            
            reditbgpwd=(LinearLayout)findViewById(R.id.com_O4games_gamepublish_loginform_currentSAccountpwdBG);
            reditbgpwd.setLayoutParams(edbgparams);

            //button
            ViewGroup.LayoutParams bparams=bLogin.getLayoutParams();
            bparams.width=(int) (fwidth*0.64);
            bparams.height=(int) (fwidth*0.64*0.192);
            bLogin.setLayoutParams(bparams);
            bfastRegister.setLayoutParams(bparams);
            
            
            //textsize
            etUserName=(EditText)findViewById(R.id.com_O4games_gamepublish_loginform_edcurrentSAccount);
            etUserName.getPaint().setTextSize(24f);
            etUserPwd=(EditText)findViewById(R.id.com_O4games_gamepublish_loginform_edcurrentSAccountPWD);
            etUserPwd.getPaint().setTextSize(24f);
            
            Log.v("autosize","setWidth："+(int) (fwidth*0.6));
            }
            
        }
        // Runs on every branch. On a larger screen that is not resized, etUserPwd is still null
        // here, so it is fetched again before the password input type is set.
        etUserPwd=(EditText)findViewById(R.id.com_O4games_gamepublish_loginform_edcurrentSAccountPWD);
    	etUserPwd.setSingleLine();
    	// TYPE_CLASS_TEXT with the password variation masks the typed characters. setSingleLine
    	// keeps the field on one line.
    	etUserPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
   }
}

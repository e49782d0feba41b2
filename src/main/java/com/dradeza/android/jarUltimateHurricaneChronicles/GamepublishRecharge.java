/*
 * Recharge screen driven by the values stored in Game2SDKParms. If a SKU was stored, onCreate
 * tries that purchase immediately. Otherwise the buy button uses the first entry of
 * O4gamesUtilityInfo.GetSkuArr. setBuyInfo goes on to channel selection and finishes this screen
 * only when the account, server, role and session are all non-empty. Otherwise it shows a login
 * error. The close button reports false to CloseRecharge and finishes.
 */
package com.dradeza.android.jarUltimateHurricaneChronicles;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.gamepublish.Utility.Game2SDKParms;
import com.gamepublish.Utility.O4gamesNavigate;
import com.gamepublish.Utility.O4gamesUtilityInfo;
import com.gamepublish.Utilitywidget.BaseActivity;

public class GamepublishRecharge extends BaseActivity {
	Button busd0;
	Button bclose;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gamepublish_recharge);
		if(BuildConfig.DEBUG)
		{
		Log.v("GamepublishRecharge:begin", "0");
		Log.v("GamepublishRecharge:begin1", Game2SDKParms.getInstance().GetNAccountID());
		Log.v("GamepublishRecharge:begin2", Game2SDKParms.getInstance().GetSKUid());
		Log.v("GamepublishRecharge:begin3", Game2SDKParms.getInstance().GetServerID());
		Log.v("GamepublishRecharge:begin4", Game2SDKParms.getInstance().GetRoleName()+" ;");
		// 会话ID不写入日志，只记录是否存在
		Log.v("GamepublishRecharge:begin5", (Game2SDKParms.getInstance().GetSessionID()==null?"null":"***")+" ;");
		}
		// Calls equals on the stored SKU, so GetSKUid must not return null here.
		if(!Game2SDKParms.getInstance().GetSKUid().equals(""))
		{
			// If setBuyInfo calls finish() here, the rest of onCreate still runs and binds the
			// buttons.
			setBuyInfo(Game2SDKParms.getInstance().GetSKUid());
		}
		busd0=(Button)findViewById(R.id.com_gamepublish_recharge_btn_buysku1);
		bclose=(Button)findViewById(R.id.com_gamepublish_recharge_btn1_close);
		bclose.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				O4gamesNavigate.CloseRecharge(false);
				GamepublishRecharge.this.finish();
			}
		});
		busd0.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
			setBuyInfo(O4gamesUtilityInfo.GetSkuArr()[0]);
			}
		});
		Log.v("GamepublishRecharge:begin", "1");
	}
	/**
	 * 设置商品
	 * @param skuidstr
	 */
	private void setBuyInfo(String skuidstr)
	{
		if(BuildConfig.DEBUG)
		{
		Log.v("buy","tests|1|"+skuidstr);
		}
		// "".equals(x) returns false for null, so a null field passes the check. Only an empty
		// string blocks the purchase.
		if(!"".equals(Game2SDKParms.getInstance().GetNAccountID()) && !"".equals(Game2SDKParms.getInstance().GetServerID()) && !"".equals(Game2SDKParms.getInstance().GetRoleName()) && !"".equals(Game2SDKParms.getInstance().GetSessionID()))
		{
			O4gamesNavigate.Recharge2SelectChannel(skuidstr);
			// Finished after the channel screen is requested, so this screen does not stay open
			// behind it.
			this.finish();
		}
		else
		{
			ShowErrorMessage("Pls login first!");
		}
	}

}

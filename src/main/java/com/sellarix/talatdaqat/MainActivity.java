/*
 * Shows a titled screen with a banner ad, a checkbox and a button that opens Main2Activity only
 * while the checkbox is ticked. The same package-name and ad-id checks as in Main2Activity run
 * first in onCreate. An interstitial is requested on create and again on every checkbox click, and
 * check1 and bttnClick1 show it only if it has finished loading.
 */
package com.sellarix.talatdaqat;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    TextView t;
    Button bttn1;
    CheckBox checkbox;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    String packagePart1 = "com.e";
    String adUnitPart1 = "ca-";
    String adUnitPart2 = "app-p";
    String packagePart2 = "xa";
    String adUnitPart3 = "ub-00";
    String packagePart3 = "mple.t";
    String adUnitPart4 = "0000";
    String adUnitPart5 = "000";
    String packagePart4 = "alat";
    String adUnitPart6 = "00";
    String packagePart5 = "daqat";
    String adUnitPart7 = "00000";
    /**
     * Interstitial id, compared at the check with parts 1 to 10 joined in order and used for every
     * interstitial load.
     */
    String inter ="ca-app-pub-0000000000000000/0000000000";

    String adUnitPart8 = "/0000";
    String adUnitPart9 = "000";
    String adUnitPart10 = "000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Tamper checks: crash deliberately if the package name or ad unit id was altered
        {
            if(this.getPackageName().compareTo(packagePart1 + packagePart2 + packagePart3 + packagePart4 + packagePart5)!=0)
            {
                String z = null;
                z.getBytes();
            }

            // Throws unless the ten parts, joined in numeric order, equal inter exactly.
            if(inter.compareTo(adUnitPart1 + adUnitPart2 + adUnitPart3 + adUnitPart4 + adUnitPart5 + adUnitPart6 + adUnitPart7 + adUnitPart8 + adUnitPart9 + adUnitPart10) != 0)
            {
                String z = null; z.getBytes();
            }

        }


        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(inter);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        t=findViewById(R.id.text1);
        Typeface myCustomFont=Typeface.createFromAsset(getAssets(),"fonts/cairosemiBold.ttf");
        t.setTypeface(myCustomFont);

        bttn1=findViewById(R.id.bttn_1_1);
        bttn1.setTypeface(myCustomFont);

        checkbox=findViewById(R.id.checkboxplay);
        checkbox.setTypeface(myCustomFont);

    }


    /**
     * Shows the current interstitial if it is ready, then always replaces it with a new one and
     * starts a fresh load, so an ad still loading when clicked is dropped.
     */
    public void check1(View view)
    {
        if(mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
        }
        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(inter);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        checkbox.isChecked();


    }
    /**
     * When the box is unticked, nothing happens; when ticked, Main2Activity starts, then the
     * interstitial shows only if loaded.
     */
    public void bttnClick1(View view)
    {
        if(checkbox.isChecked())
        {
            Intent myintent=new Intent(this,Main2Activity.class);
            startActivity(myintent);
            if(mInterstitialAd.isLoaded())
            {
                mInterstitialAd.show();
            }


        }

    }




}

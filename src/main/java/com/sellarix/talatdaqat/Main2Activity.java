/*
 * Plays a bundled video with playback controls, shows a banner ad, preloads an interstitial and
 * offers buttons to share the app, open its store page, open the developer page or exit. Before
 * any of this, onCreate rebuilds the expected package name and interstitial id from the part
 * fields and compares them with the real values, and a mismatch throws before the ads load. The
 * three bttnClick handlers are not called here; their single View parameter matches what a layout
 * onClick attribute needs.
 */
package com.sellarix.talatdaqat;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Main2Activity extends AppCompatActivity {

    VideoView vv;
    MediaController mediaC;
    Intent shareintent;
    ImageButton shareButton;
    TextView t;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    Button bttn1,bttn2,bttn3;
    /**
     * Sent as EXTRA_TEXT by the share button: a title line, a newline, then the store link.
     */
    String sharebody="ثلاث دقات - أبو و يسرا\nhttps://play.google.com/store/apps/details?id=com.example.talatdaqat";

    /**
     * Only the concatenation order at the id check counts, parts 1 to 10, so mixing these with the
     * package parts does not change the result.
     */
    String adUnitPart1 = "ca-";
    String adUnitPart2 = "app-p";
    String packagePart1 = "com.e";
    String adUnitPart3 = "ub-00";
    String adUnitPart4 = "0000";
    String packagePart2 = "xa";
    String adUnitPart5 = "000";
    String adUnitPart6 = "00";
    String packagePart3 = "mple.t";
    String adUnitPart7 = "00000";
    String adUnitPart8 = "/0000";
    String packagePart4 = "alat";
    String adUnitPart9 = "000";
    String packagePart5 = "daqat";
    String adUnitPart10 = "000";

    String inter ="ca-app-pub-0000000000000000/0000000000";



    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // Tamper checks: crash deliberately if the package name or ad unit id was altered
        {
            // compareTo returns 0 only for equal strings; the five parts give
            // "com.example.talatdaqat", so any other installed application id takes this branch.
            if(this.getPackageName().compareTo(packagePart1 + packagePart2 + packagePart3 + packagePart4 + packagePart5)!=0)
            {
                String z = null;
                z.getBytes();
            }

            // The ten parts must join to exactly the value of inter, so editing either side alone
            // makes this branch throw.
            if(inter.compareTo(adUnitPart1 + adUnitPart2 + adUnitPart3 + adUnitPart4 + adUnitPart5 + adUnitPart6 + adUnitPart7 + adUnitPart8 + adUnitPart9 + adUnitPart10) != 0)
            {
                String z = null; z.getBytes();
            }

        }

        // The SDK is initialized before the banner and interstitial requests below.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(inter);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        t=findViewById(R.id.text1);
        // One font instance is loaded from assets and shared by the title and all three buttons.
        Typeface myCustomFont=Typeface.createFromAsset(getAssets(),"fonts/cairosemiBold.ttf");
        t.setTypeface(myCustomFont);

        bttn1=findViewById(R.id.bttn_2_1);
        bttn1.setTypeface(myCustomFont);

        bttn2=findViewById(R.id.bttn_2_2);
        bttn2.setTypeface(myCustomFont);

        bttn3=findViewById(R.id.bttn_3_1);
        bttn3.setTypeface(myCustomFont);


        shareButton=findViewById(R.id.shareButton);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new intent is built on each click, and the chooser makes the user pick the
                // receiving app each time.
                shareintent = new Intent(Intent.ACTION_SEND);
                shareintent.setType("text/plain");
                shareintent.putExtra(android.content.Intent.EXTRA_SUBJECT, "My App");
                shareintent.putExtra(android.content.Intent.EXTRA_TEXT, sharebody);
                startActivity(Intent.createChooser(shareintent, "المشاركة عبر"));

            }
        });
        vv=findViewById(R.id.vv);
        mediaC=new MediaController(this);
        // The android.resource URI names the package and the raw resource id, so the video
        // resolves only under that package name, which the check above requires.
        Uri videopath=Uri.parse("android.resource://com.example.talatdaqat/" + R.raw.video);
        vv.setVideoURI(videopath);
        vv.requestFocus();
        vv.setMediaController(mediaC);
        // The controller is attached to the view before being anchored to it, so its controls
        // appear over the video.
        mediaC.setAnchorView(vv);
        vv.start();


    }

    public void bttnClick2(View view)
    {
        // ACTION_VIEW lets the system choose the app that opens the store link.
        Intent rate=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.talatdaqat"));
        startActivity(rate);
    }
    public void bttnClick3(View view)
    {
        Intent otherapp=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=exampledev"));
        startActivity(otherapp);
    }


    public void bttnClick1(View v) {

        // The exit dialog: "yes" sends the task to the background and then ends the process, while
        // "no" leaves the app running.
        AlertDialog.Builder alert=new AlertDialog.Builder(Main2Activity.this);
        alert.setTitle("ثلاث دقات - أبو و يسرا");
        alert.setMessage("هل حقا تريد الخروج؟");
        alert.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);

            }
        });
        alert.setNegativeButton("لا", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With false, moveTaskToBack only moves the task when this activity is the root of
                // its task; otherwise nothing happens.
                moveTaskToBack(false);
            }
        });
        alert.create().show();
    }

}

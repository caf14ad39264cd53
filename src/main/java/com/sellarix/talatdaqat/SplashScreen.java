package com.sellarix.talatdaqat;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

public class SplashScreen extends AppCompatActivity {

    private TextView tv;
    private ImageView iv;
    private Thread timer;


    String packagePart1 = "com.e";
    String packagePart2 = "xa";
    String packagePart3 = "mple.t";
    String packagePart4 = "alat";
    String packagePart5 = "daqat";


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // Tamper check: crash deliberately if the package name was altered
        {
            if(this.getPackageName().compareTo(packagePart1 + packagePart2 + packagePart3 + packagePart4 + packagePart5)!=0)
            {
                String z = null;
                z.getBytes();
            }

        }


        final Intent i=new Intent(getApplicationContext(),MainActivity.class);

        tv=findViewById(R.id.tv);
        Typeface myCustomFont=Typeface.createFromAsset(getAssets(),"fonts/cairosemiBold.ttf");
        tv.setTypeface(myCustomFont);

        iv=findViewById(R.id.iv);

        Animation myanim=AnimationUtils.loadAnimation(this,R.anim.mytransition);
        tv.startAnimation(myanim);
        iv.startAnimation(myanim);

        // Waits about 3000 ms off the main thread so the animations can run, then opens
        // MainActivity, unless onDestroy interrupts the wait (back pressed or screen rotated).
        timer=new Thread() {

            @Override
            public void run() {

                try {
                    sleep(3000);
                    // finish() keeps the splash out of the back stack.
                    startActivity(i);
                    finish();

                }
                catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };

        timer.start();


    }

    @Override
    protected void onDestroy() {
        timer.interrupt();
        super.onDestroy();
    }

}

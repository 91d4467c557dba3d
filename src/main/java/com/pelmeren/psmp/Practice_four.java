/*
 * Shows a ten-question preposition quiz, one inflated row per entry of q, and grades a row when
 * its button is pressed by comparing the checked radio button with ans. A banner is added only
 * when online. An interstitial is loaded at creation and shown by a handler callback 35 seconds
 * after each resume, provided it has loaded by then. The row index stored in each button's tag
 * links the inflated rows, q and ans.
 */
package com.pelmeren.psmp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Practice_four extends Activity {
    private AdView adView;
    public static final String ADMOB_ID ="YOUR_BANNER_AD_UNIT_ID";
    public static final String ADMOB_INTERESTRIAL_ID ="YOUR_INTERSTITIAL_AD_UNIT_ID";
    InterstitialAd mInterstitialAd ;
    Handler handler;

    /**
     * Rows need the question text plus four options. For example, row 1 pairs with ans[0] = 4,
     * selecting "by", and row 2 with ans[1] = 3, selecting "for".
     */
    String q[][]={

            {"1.You must be back ___ four o'clock.", "on", "of", "in", "by"},
            {"2.Exercise is necessary ______ health.", "on", "by", "for", "between"},
            {"3.Girl is looking _______ her ring.", "to", "in", "by", "at"},
            {"4.He is holding cup of water ____ her hands.", "at", "of", "in", "by"},
            {"5.What are doing ____ coming Friday ?", "on", "in", "from", "to"},
            {"6.I am going to watch movie ____ this coming Sunday.", "from", "by", "in", "on"},
            {"7.Three persons are sitting _____ chair.", "from", "to", "in", "on"},
            {"8.They went to Dhaka _____ train.", "by", "on", "into", "from"},
            {"9.There is another man sitting ______ to Sakib.", "opposite", "in", "by", "to"},
            {"10.The Bus went _____ the tunnel.", "in", "through", "from", "to"},

    };
    // 1-based index of the correct option for each question
    int ans[]={4, 3, 4, 3, 1, 4, 4, 1, 1, 2};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_four);




        handler = new Handler();
        loadAd();
        requestNewInterstitial();
        generate();
    }

    /**
     * Shows the interstitial only if its load has finished. Otherwise this run does nothing, and
     * nothing reposts it until the next onResume.
     */
    private Runnable adViewer = new Runnable() {
        @Override
        public void run() {
            if(mInterstitialAd != null && mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
            }
        }
    };
    @Override
    protected void onPause() {
        // Drops the pending callback so the interstitial cannot appear while the activity is
        // paused.
        handler.removeCallbacks(adViewer);
        super.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();

        // Posts adViewer to run 35000 ms later. A pause before then cancels it.
        handler.postDelayed(adViewer, 1000*35);
    }

    /**
     * Assigns a fresh InterstitialAd and starts an asynchronous load; isLoaded stays false until
     * that load completes.
     */
    private void requestNewInterstitial() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(ADMOB_INTERESTRIAL_ID);
        AdRequest request = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(request);
        // The listener only passes onAdLoaded to AdListener, so a finished load adds no behaviour
        // of its own.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();

            }

        });

    }



    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;
        }

    private void loadAd() {
        ViewGroup layout = findViewById(R.id.ad_layout);
        // Without an ad_layout container or a network connection, no banner is created and adView
        // stays null.
        if (layout != null && isOnline(this)) {
            adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(ADMOB_ID);
            AdRequest request = new AdRequest.Builder()
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .build();
            adView.loadAd(request);
            layout.addView(adView);
        }

    }


    private void generate(){
        LinearLayout ll = findViewById(R.id.question);

        LayoutInflater inflater = LayoutInflater.from(this);
        for(int i = 0; i < q.length; i++){
            View v1 = inflater.inflate(R.layout.question, null);
            ll.addView(v1);
            ((TextView)v1.findViewById(R.id.tv_question)).setText(q[i][0]);
            // The tag i is later cast back to Integer in onBtnClick and used as both the child
            // index in the question container and the ans index.
            v1.findViewById(R.id.button2).setTag(i);

            RadioGroup rg = v1.findViewById(R.id.rg);
            for(int j = 0; j < 4; j++){
                ((RadioButton)rg.getChildAt(j)).setText(q[i][j+1]);
            }
        }
    }


    // Shows whether the chosen option was right, highlights a wrong choice and then checks the correct option
    public void onBtnClick(View v){
        // Disabling the button prevents grading the same row twice.
        v.setEnabled(false);

        // Position ans[tag]-1 turns the 1-based answer into a child index: ans[0] = 4 means child
        // 3 must be checked.
        if (((RadioButton)((RadioGroup)((ViewGroup)findViewById(R.id.question)).getChildAt((Integer)v.getTag())
                .findViewById(R.id.rg))
                .getChildAt(ans[(Integer)v.getTag()]-1))
                .isChecked())
            ((ViewGroup)findViewById(R.id.question)).getChildAt((Integer)v.getTag())
                    .findViewById(R.id.tv_correct).setVisibility(View.VISIBLE);
        else{
            // A result of -1 means no option was chosen, so nothing is tinted. Otherwise the
            // chosen button is looked up by id and tinted translucent red. The final setChecked
            // marks the correct option, which unchecks the wrong choice in the group while its
            // tint remains.
            if(((RadioGroup)((ViewGroup)findViewById(R.id.question)).getChildAt((Integer)v.getTag())
                    .findViewById(R.id.rg)).getCheckedRadioButtonId() !=-1) {
                ((ViewGroup)findViewById(R.id.question)).getChildAt((Integer)v.getTag())
                        .findViewById(R.id.rg)
                        .findViewById((((RadioGroup) ((ViewGroup)findViewById(R.id.question))
                                .getChildAt((Integer) v.getTag()).findViewById(R.id.rg)).getCheckedRadioButtonId()))
                        .setBackgroundColor(Color.parseColor("#87ff0000"));
            }
            ((ViewGroup)findViewById(R.id.question)).getChildAt((Integer)v.getTag())
                    .findViewById(R.id.tv_incorrect).setVisibility(View.VISIBLE);
        }
        ((RadioButton)((RadioGroup)((ViewGroup)findViewById(R.id.question)).getChildAt((Integer)v.getTag())
                .findViewById(R.id.rg))
                .getChildAt(ans[(Integer)v.getTag()]-1))
                .setChecked(true);
    }



}

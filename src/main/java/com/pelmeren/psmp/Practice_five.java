/*
 * Builds a twenty-question preposition quiz from the q and ans tables and grades each question
 * when its button is pressed. onCreate creates the handler, adds the banner, starts the
 * interstitial load and builds the rows, in that order. onResume schedules adViewer to show the
 * interstitial 35 seconds later, and onPause cancels that. Grading finds a row again through the
 * index stored in its button's tag, so row order in the container must match table order.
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

public class Practice_five extends Activity {
    private AdView adView;
    public static final String ADMOB_ID ="YOUR_BANNER_AD_UNIT_ID";
    public static final String ADMOB_INTERESTRIAL_ID ="YOUR_INTERSTITIAL_AD_UNIT_ID";
    InterstitialAd mInterstitialAd ;
    Handler handler;

    /**
     * Each row is the question text at index 0 followed by exactly four options, since generate
     * reads indices 1 to 4. ans needs one entry per row, in the same order, because both are
     * indexed by the same tag.
     */
    String q[][]={


            {"1.He congratulated you......your promotion. ", "in", "on", "of", "for"},
            {"2.She has three children......her first husband. ", "of", "in", "by", "from"},
            {"3.I am writing this essay.......blue ink . ", "In", " with", " from", "on"},
            {"4.There is no use ........ going there at this time. ", " at", "in", "on", "off"},
            {"5.He complains ....... headache. ", "of", "off", " from", "about"},
            {"6.They went to Dhaka ..... bus. ", "of", "in", " by", "from"},
            {"7.I'll arrive sometime ___ 8 and 9 am.", "in", "between", "next to", "on"},
            {"8.They should be ready to go ___ 20 minutes.", "in", "by", "to", "on"},
            {"9.Did you watch the football ___ TV last night?", "on", "to", "in", "by"},
            {"10.I read the news ___ the newspaper.", "in", "to", "by", "on"},
            {"11.I haven't had a call from him ___ last Wednesday.", "since", "in", "on", "for"},
            {"12.____ the picture , there are 2 boys and one girl.", "in", "from", "to", "with"},
            {"13.____ year 1971, Bangladesh became independent country.", "from", "to", "with", "in"},
            {"14._____ the given diagram, We can see the black box.", "from", "to", "in", "from"},
            {"15.A lamp is hung _____ my head", "in", "above", "on", "by"},
            {"16.Defeat never comes ____ any man until he admits it", "into", "from", "on", "to"},
            {"17.Different type of study materials are ______ the table.", "on", "to", "with", "from"},
            {"18.He got over illness ________ two months.", "to", "from", "in", "from"},
            {"19.He is prepared _____ the examination.", "from", "for", "to", "with"},
            {"20.He killed two birds", "with", "from", "with", "to"},

    };
    // 1-based index of the correct option for each question
    int ans[]={2, 3, 1, 2, 1, 3, 2, 1, 1, 1,1, 1, 4, 3, 2,4, 1, 3, 2, 3};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_five);




        // Created on the main thread in onCreate, so adViewer runs on the UI thread. onResume,
        // which always follows onCreate, relies on this handler existing before it posts.
        handler = new Handler();
        loadAd();
        requestNewInterstitial();
        generate();
    }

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
        handler.removeCallbacks(adViewer);
        super.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();

        // 1000*35 is 35000 ms. Each resume starts a fresh countdown because onPause dropped the
        // pending one.
        handler.postDelayed(adViewer, 1000*35);
    }

    private void requestNewInterstitial() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(ADMOB_INTERESTRIAL_ID);
        AdRequest request = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(request);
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
            // With a null parent, the row root's layout_ attributes are ignored, so addView gives
            // the row the container's default layout parameters.
            View v1 = inflater.inflate(R.layout.question, null);
            ll.addView(v1);
            ((TextView)v1.findViewById(R.id.tv_question)).setText(q[i][0]);
            // The tag is the row's index i. onBtnClick uses it both as the child position in the
            // question container and as the ans index, so nothing may sit in that container ahead
            // of these rows.
            v1.findViewById(R.id.button2).setTag(i);

            RadioGroup rg = v1.findViewById(R.id.rg);
            // Assumes the group's first four children are RadioButtons. Option j goes to child j,
            // which is why ans counts options from 1 in the same order as q.
            for(int j = 0; j < 4; j++){
                ((RadioButton)rg.getChildAt(j)).setText(q[i][j+1]);
            }
        }
    }


    // Shows whether the chosen option was right, highlights a wrong choice and then checks the correct option
    public void onBtnClick(View v){
        // Disabling the pressed button means each row can be graded only once.
        v.setEnabled(false);

        // Tests the button at position ans[tag]-1. For example, tag 0 gives ans[0] = 2, so child 1
        // ("on") must be the checked one for the correct label to appear.
        if (((RadioButton)((RadioGroup)((ViewGroup)findViewById(R.id.question)).getChildAt((Integer)v.getTag())
                .findViewById(R.id.rg))
                .getChildAt(ans[(Integer)v.getTag()]-1))
                .isChecked())
            ((ViewGroup)findViewById(R.id.question)).getChildAt((Integer)v.getTag())
                    .findViewById(R.id.tv_correct).setVisibility(View.VISIBLE);
        else{
            // getCheckedRadioButtonId returns -1 when nothing is chosen; in that case nothing is
            // tinted and only the incorrect label shows. Otherwise the chosen button, found by its
            // id, gets a translucent red background (#AARRGGBB form). The last statement then
            // checks the right button, which unchecks the wrong one while its tint stays.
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

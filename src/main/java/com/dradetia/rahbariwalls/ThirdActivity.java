/*
 * Shows one of 36 numbered drawables as the background of a layout, lets the user step through
 * them in a loop, and can set the shown image as the device wallpaper. picnum and image_res_ID are
 * shared by the three button handlers, so the wallpaper button always uses the image currently on
 * screen. On about half of launches an interstitial ad is requested. A successful response stores
 * its id in respid, and onBackPressed then shows that ad before finishing instead of going
 * straight back.
 */
package com.dradetia.rahbariwalls;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

import java.util.Random;

public class ThirdActivity extends AppCompatActivity {

    /**
     * Stays null until the ad request succeeds, and is reset after the ad closes or fails.
     */
    private String respid = null;

    private int picnum;
    private String stringname;
    private int image_res_ID;
    private RelativeLayout rl;
    private String message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third);
        Button nexbtn = findViewById(R.id.nexbtn);
        Button prevbtn = findViewById(R.id.prevbtn);
        Button setasbackbtn = findViewById(R.id.setasbackbtn);

        Bundle extras = getIntent().getExtras();
        // The number is expected in 1..36, the range the wraparound in both buttons assumes.
        picnum = extras.getInt("picnum");

        stringname = "i"+picnum;
        // The name is built from the number, so picnum 5 looks up drawable "i5". getIdentifier
        // returns 0 when no such drawable exists.
        image_res_ID = getResources().getIdentifier(stringname, "drawable", getPackageName());
        rl = findViewById(R.id.rlayout);
        rl.setBackgroundResource(image_res_ID);

        nexbtn.setOnClickListener(view ->
        {
            // Wraps forward, so 36 goes to 1 and 12 goes to 13.
            if(picnum==36)
            {
                picnum=1;
            }
            else
            {
                picnum=picnum+1;
            }

            stringname = "i"+picnum;
            image_res_ID = getResources().getIdentifier(stringname, "drawable", getPackageName());

            rl.setBackgroundResource(image_res_ID);
        });

        prevbtn.setOnClickListener(view ->
        {
            // Wraps backward, so 1 goes to 36.
            if(picnum==1)
            {
                picnum=36;
            }
            else
            {
                picnum=picnum-1;
            }

            stringname = "i"+picnum;
            image_res_ID = getResources().getIdentifier(stringname, "drawable", getPackageName());

            rl.setBackgroundResource(image_res_ID);
        });
        setasbackbtn.setOnClickListener(view ->
        {
            WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
            // Any exception from setResource swaps in the catch message, and the finally block
            // shows whichever message was set last.
            try {
                message = "تنظیم شد.";
                myWallpaperManager.setResource(image_res_ID);
            }catch (Exception e){
                message = "خطایی رخ داد و تصویر به عنوان پس زمینه تنظیم نشد.";
            }
            finally {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
        // nextBoolean gives roughly a one-in-two chance of loading an ad on each creation.
        if (new Random().nextBoolean())
        {
            LoadInterstitialAd();
        }
    }
    @Override
    public void onBackPressed() {
        // The id only exists once the request callback has answered. A back press before that, or
        // when no ad was requested, behaves normally.
        if (respid!=null)
        {
            TapsellPlus.showInterstitialAd(this, respid, new AdShowListener() {
                @Override
                public void onOpened(TapsellPlusAdModel adModel) {
                    super.onOpened(adModel);
                }

                @Override
                public void onClosed(TapsellPlusAdModel adModel) {
                    super.onClosed(adModel);
                    // The activity closes once the ad is dismissed or fails to show.
                    respid=null;
                    finish();
                }

                @Override
                public void onError(TapsellPlusErrorModel error) {
                    super.onError(error);
                    // A failed show still finishes, so the user is never stuck on this screen.
                    respid=null;
                    finish();
                }
            });
        }
        else
            {
                super.onBackPressed();
        }
    }
    private void LoadInterstitialAd()
    {
        TapsellPlus.requestInterstitialAd(this, "YOUR_TAPSELL_ZONE_ID", new AdRequestCallback() {
            @Override
            public void response(TapsellPlusAdModel response) {
                super.response(response);
                // Kept for onBackPressed, which needs the response id to show this ad.
                respid = response.getResponseId();
            }

            @Override
            public void error(String message) {
                // respid stays null here, so back navigation skips the ad.
                super.error(message);
            }
        });
    }
}

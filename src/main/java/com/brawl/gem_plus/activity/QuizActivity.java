package com.brawl.gem_plus.activity;

import android.app.Activity;

/**
 * 問答畫面：在獎勵廣告的冷卻時間過後由 RewardedAdListener 開啟。
 */
public class QuizActivity extends Activity {
}

// Stand-in for DCloud's WeChat sign-in feature, which is not to be had here: nobody is signed in.
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.os.Bundle;

public abstract class AbsWXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Takes WeChat's intent and answers RESULT_CANCELED.
        setResult(RESULT_CANCELED, getIntent());
        finish();
    }
}

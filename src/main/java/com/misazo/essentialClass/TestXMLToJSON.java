/*
 * Activity with no layout or behaviour beyond the framework's default onCreate.
 */
package com.misazo.essentialClass;

import android.app.Activity;
import android.os.Bundle;

public class TestXMLToJSON extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

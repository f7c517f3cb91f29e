// Stand-in for QMUI's arch module (com.qmuiteam.qmui.arch.QMUIActivity), not served by any registry here:
// an AppCompatActivity whose back press goes through doOnBackPressed().
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /** The back hook: subclasses may consume the press; the default goes back as usual. */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}

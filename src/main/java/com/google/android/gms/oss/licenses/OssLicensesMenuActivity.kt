// A stand-in for play-services-oss-licenses, which the registry does not serve: the activity that the app starts.
package com.google.android.gms.oss.licenses

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

/** Lists the open-source licences; this stand-in shows its title only. */
open class OssLicensesMenuActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Open source licenses"
        setContentView(TextView(this).apply { text = title })
    }
}

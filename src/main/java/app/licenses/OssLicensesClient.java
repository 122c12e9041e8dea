/*
 * Declares the LICENSES_API descriptor, named OssLicensesService.API and built from q_2(7) and
 * H8.b_2(3), and passes every constructor argument unchanged to M8.d_2.
 */
package app.licenses;

import android.app.Activity;
import android.content.Context;

import app.camera.capture.q_2;

public final class OssLicensesClient extends M8.d_2 {
    public static final pb.a_2 LICENSES_API;

    static {
        q_2 clientKey = new q_2(7);
        H8.b_2 clientBuilder = new H8.b_2(3);
        LICENSES_API = new pb.a_2("OssLicensesService.API", clientBuilder, clientKey);
    }

    public OssLicensesClient(Context context, Activity activity, pb.a_2 api, M8.a_2 options, M8.c_2 settings) {
        super(context, activity, api, options, settings);
    }
}

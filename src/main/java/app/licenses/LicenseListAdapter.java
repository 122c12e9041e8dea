/*
 * Adapter that shows license entries in a list, one row per item. The row layout and its text view
 * are found by name through getIdentifier on F0.a, with F0.b as the package: the layout is named
 * libraries_social_licenses_license and the id is named license.
 */
package app.licenses;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import java.util.ArrayList;

public final class LicenseListAdapter extends ArrayAdapter {
    public final OssLicensesMenuActivity activity;

    public LicenseListAdapter(OssLicensesMenuActivity ossLicensesMenuActivity, Context context) {
        // Starts with an empty list. Resource ids are resolved by name here, and getIdentifier
        // returns 0 for a name it cannot find.
        super(context, ossLicensesMenuActivity.F0.a.getIdentifier("libraries_social_licenses_license", "layout", ossLicensesMenuActivity.F0.b), ossLicensesMenuActivity.F0.a.getIdentifier("license", "id", ossLicensesMenuActivity.F0.b), new ArrayList());
        this.activity = ossLicensesMenuActivity;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int position, View view, ViewGroup viewGroup) {
        OssLicensesMenuActivity ossLicensesMenuActivity = this.activity;
        // Reuses a recycled row when one is passed; otherwise inflates the layout from its XML
        // resource without attaching it to the parent.
        if (view == null) {
            LayoutInflater layoutInflater = ossLicensesMenuActivity.getLayoutInflater();
            Resources resources = ossLicensesMenuActivity.F0.a;
            view = layoutInflater.inflate(resources.getXml(resources.getIdentifier("libraries_social_licenses_license", "layout", ossLicensesMenuActivity.F0.b)), viewGroup, false);
        }
        TextView textView = (TextView) view.findViewById(ossLicensesMenuActivity.F0.a.getIdentifier("license", "id", ossLicensesMenuActivity.F0.b));
        // Each item must be an h9.b_2, and its c field is the text shown.
        textView.setText(((h9.b_2) getItem(position)).c);
        return view;
    }
}

/*
 * Builds an ACTION_SEND email intent and launches it through a chooser from a fragment. The first
 * constructor sets type, recipients and subject, skipping any that are null. The second uses it
 * for a text/html intent with no recipients, titled with the details' name. It adds an HTML body
 * holding the name, price and a link to the deeplink, turned into styled text by Html.fromHtml.
 */
package com.branerix.mobile.model;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.text.Html;
import android.widget.Toast;

import com.branerix.mobile.R;
import com.branerix.mobile.service.ServiceFactory;

public class EmailIntent {

    /**
     * Passed to startActivityForResult so the fragment can pick out this result in
     * onActivityResult.
     */
    public static final int REQUEST_CODE = 1000;
    private Intent intent;

    public EmailIntent(String type, String[] emailRecipients, String subject) {
        intent = new Intent(Intent.ACTION_SEND);
        if (type != null) {
            intent.setType(type);
        }
        if (emailRecipients != null) {
            intent.putExtra(Intent.EXTRA_EMAIL, emailRecipients);
        }
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
    }

    public EmailIntent(ObdaLia details) {
        this("text/html", null, details.getName());

        // Link label text, looked up by key from the resources service.
        String showOfferString = ServiceFactory.getInstance().getResourcesService().getStringForKey("user.showOffer");
        String html = "<html><body>" +
                "<font color=\"#00405D\" face=\"Georgia\" size=\"4\">" + details.getName() + "</font><br>" +
                "<br><font size=\"4\"><b>" + details.getPrice() + "</b></font><br>" +
                "<font size=\"2\"><br><font>" +
                "<div><a href=\"" + details.getDeeplink() + "\">" +
                "<font color=\"#00405D\" size=\"4\"><b>&raquo;</b></font>" +
                "<font color=\"#0078B8\" size=\"4\">" + showOfferString + "</font></a></div>" +
                "</body></html>";
        intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(html));
    }

    public void send(FragmentActivity activity, Fragment fragment) {
        try {
            // Started from the fragment, so the result goes to the fragment; the activity only
            // supplies the chooser title.
            fragment.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.send_email)), EmailIntent.REQUEST_CODE);
        } catch (ActivityNotFoundException ex) {
            // If no activity can be started, a long toast shows the localized email error instead.
            Toast.makeText(activity, ServiceFactory.getInstance().getResourcesService().getStringForKey("infoView.email.error"), Toast.LENGTH_LONG).show();
        }
    }

}

/*
 * Shows a toast, then an alert dialog whose only content is an image read from the app's assets.
 * The dialog has a neutral button that only dismisses it and a positive button that opens a fixed
 * web address through an ACTION_VIEW intent.
 */
package sdr.bgtji;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

public class banner {

    public static void group(Context ctx) {
        Toast.makeText(ctx, "Created", Toast.LENGTH_LONG).show();
        ImageView img = new ImageView(ctx);
        // If the asset can't be opened or read, the stack trace is printed and the dialog is still
        // shown with an empty image view.
        try (InputStream in = ctx.getAssets().open("fonts/trafical/back/gradil_back.jpg")) {
            img.setImageDrawable(Drawable.createFromStream(in, null));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Lets the image view resize its bounds to keep the picture's aspect ratio.
        img.setAdjustViewBounds(true);

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setView(img);
        builder
                .setNeutralButton("❌ إلغاء\uD83D\uDE20", new CancelClickListener())
                .setPositiveButton("✔️ إضغط هنا\uD83D\uDE0D", new TelegramLinkClickListener(ctx));
        builder.show();
    }

    /**
     * Does nothing itself, since the dialog closes on any button press by default.
     */
    static class CancelClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int id) {
        }
    }

    static class TelegramLinkClickListener implements DialogInterface.OnClickListener {
        /**
         * The context handed to group, kept so the click can start an activity.
         */
        private final Context context;

        @Override
        public void onClick(DialogInterface dialog, int id) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new String("https://t.me/example_channel"))));
        }

        TelegramLinkClickListener(Context context) {
            this.context = context;
        }
    }
}

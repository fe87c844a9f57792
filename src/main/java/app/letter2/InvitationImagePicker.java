/*
 * Opens the system content picker, limited to image MIME types and wrapped in a chooser, when the
 * view is clicked. The chooser is launched through the activity's result launcher, so the outcome
 * goes to whatever callback that launcher was registered with.
 */
package app.letter2;

import android.content.Intent;
import android.view.View;

import com.zalvenix.suratgenerator.template.ActivityTemplateSuratUndanganResmi;

public final class InvitationImagePicker implements View.OnClickListener {
   public final ActivityTemplateSuratUndanganResmi activity;

   public InvitationImagePicker(ActivityTemplateSuratUndanganResmi activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ActivityTemplateSuratUndanganResmi activity = this.activity;
      Intent intent = new Intent();
      intent.setAction("android.intent.action.GET_CONTENT");
      intent.setType("image/*");
      Intent chooser = Intent.createChooser(intent, "Take Image...");
      activity.activityResultLauncher.launch(chooser);
   }
}

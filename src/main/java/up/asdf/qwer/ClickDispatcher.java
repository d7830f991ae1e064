/*
 * Routes clicks from many screens through one View.OnClickListener type. Each instance holds two
 * untyped values and a kind, and onClick casts them to the pair that kind expects before calling a
 * static handler on an activity, adapter or dialog class. The receiver is always passed first, the
 * argument second and the clicked view last. A mismatch between the kind and the value types shows
 * up only as a ClassCastException when the view is clicked.
 */
package up.asdf.qwer;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.media3.exoplayer.ExoPlayer;

import com.taldetec.activity.BaseActivity;
import com.taldetec.activity.canvas.CanvasActivity;
import com.taldetec.activity.colouringDesk.adapter.CDPastDrawingsAdapter;
import com.taldetec.activity.doodleDesk.DoodleDeskActivity;
import com.taldetec.adapter.KidsDesk.KDBrushAdapter;
import com.taldetec.adapter.LanguageAdapter;
import com.taldetec.adapter.doodleDesk.DDPastDrawingsAdapter;
import com.taldetec.adapter.mandalaDesk.MDPastDrawingsAdapter;
import com.taldetec.adapter.photopad.PDPastDrawingsAdapter;
import com.taldetec.model.CDPastDrawingModel;
import com.taldetec.model.CanvasAndStickerModel;
import com.taldetec.model.DDPastDrawingModel;
import com.taldetec.model.KDBrushModel;
import com.taldetec.model.LanguageModel;
import com.taldetec.model.MDPastDrawingModel;
import com.taldetec.model.PDPastDrawingModel;
import com.vk.module.colorpicker.ColorPanelView;
import com.vk.module.colorpicker.ColorPickerDialog;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

// Shared click listener; the kind selects which handler receives the two captured values.
public final class ClickDispatcher implements View.OnClickListener {

   /**
    * Fixed per instance; handlers exist for kinds 0 to 7, 10, 11, 12 and 14.
    */
   public final int kind;
   /**
    * Passed first to the handler; it is a String tag in kind 0, a model in kinds 3 and 11, and an
    * ExoPlayer in kind 6.
    */
   public final Object receiver;
   public final Object argument;

   public ClickDispatcher(Object receiver, Object argument, int kind) {
      this.kind = kind;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final void onClick(View view) {
      // A kind with no case, such as 8, 9 or 13, leaves the switch and the click does nothing.
      switch(this.kind) {
      case 0:
         // The String must be the receiver and the BaseActivity the argument, the reverse of the
         // activity-first pairs in kinds 2 and 7.
         BaseActivity.onTaggedClick((String)this.receiver, (BaseActivity)this.argument, view);
         return;
      case 1:
         CDPastDrawingsAdapter.onDrawingClicked((CDPastDrawingsAdapter)this.receiver, (CDPastDrawingModel)this.argument, view);
         return;
      case 2:
         CanvasActivity activity = (CanvasActivity)this.receiver;
         AlertDialog dialog = (AlertDialog)this.argument;
         CanvasActivity.onExitConfirmClick(activity, dialog, view);
         return;
      case 3:
         CanvasAndStickerModel model = (CanvasAndStickerModel)this.receiver;
         CanvasActivity canvasActivity = (CanvasActivity)this.argument;
         CanvasActivity.onStickerClick(model, canvasActivity, view);
         return;
      case 4:
         ColorPickerDialog.onColorPanelClick((ColorPickerDialog)this.receiver, (ColorPanelView)this.argument, view);
         return;
      case 5:
         DDPastDrawingsAdapter.onImageClick((DDPastDrawingsAdapter)this.receiver, (DDPastDrawingModel)this.argument, view);
         return;
      case 6:
         // The player comes first here, so building this listener with the activity as receiver
         // would fail the ExoPlayer cast on click.
         DoodleDeskActivity.onPlayerClick((ExoPlayer)this.receiver, (DoodleDeskActivity)this.argument, view);
         return;
      case 7:
         DoodleDeskActivity.onTooltipClick((DoodleDeskActivity)this.receiver, (SimpleTooltip)this.argument, view);
         return;
      case 10:
         KDBrushAdapter.onBrushClicked((KDBrushAdapter)this.receiver, (KDBrushModel)this.argument, view);
         return;
      case 11:
         LanguageModel languageModel = (LanguageModel)this.receiver;
         LanguageAdapter languageAdapter = (LanguageAdapter)this.argument;
         LanguageAdapter.handleLanguageClick(languageModel, languageAdapter, view);
         return;
      case 12:
         MDPastDrawingsAdapter.onPastDrawingClick((MDPastDrawingsAdapter)this.receiver, (MDPastDrawingModel)this.argument, view);
         return;
      case 14:
         PDPastDrawingsAdapter.onImageClick((PDPastDrawingsAdapter)this.receiver, (PDPastDrawingModel)this.argument, view);
         return;
      }
   }
}

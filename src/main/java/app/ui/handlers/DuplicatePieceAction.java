/*
 * Duplicates a saved piece, unless a non-Premium user already has more than one piece; in that
 * case it shows a subscribe dialog instead. The duplicate is a project copy whose audio parts are
 * stored again under fresh ids, so each piece owns separate recordings. The copy goes directly
 * after the original in the ordered piece map, and the whole map is saved with the existing
 * settings. The completion callback then runs, but it does not run when the dialog is shown.
 */
package app.ui.handlers;

import app.audio.AudioPartStore;
import app.core2.TalvaVikHelpers;
import app.dialog.MessageDialog;
import app.score.layout2.KeyboardUtil;
import app.score.layout.ScoreHelper;
import app.media.AppStore;
import app.services2.AppServices;

import com.prisadex.talvavik.model.AudioPart_292_293_294;
import com.prisadex.talvavik.model.AudioPartId_292_293_294;
import com.prisadex.talvavik.model.Project_499_500_501;
import com.prisadex.talvavik.model.SavedPieces_499_500_501;
import com.prisadex.talvavik.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DuplicatePieceAction extends Lambda<Unit> implements Function0<Unit> {

  public final MainActivity activity;

  public final String pieceName;

  public final Function0<Unit> onDone;

  public DuplicatePieceAction(MainActivity activity,
                       String pieceName,
                       Function0<Unit> onDone) {
    super(0);
    this.activity = activity;
    this.pieceName = pieceName;
    this.onDone = onDone;
  }

  @Override
  public Unit invoke() {
    final boolean needsPremium = PremiumPrompts.needsPremiumForMorePieces();

    if (needsPremium) {
      MessageDialog message = new MessageDialog(this.activity,
          "Having more than two scores is a Premium feature. Please delete an existing score or subscribe to our Premium plan before adding a new score.",
          "Subscribe",
          NotEnoughSpaceAction.INSTANCE,
          "OK",
          DismissAction.INSTANCE);
      AppStore.showWithoutFlicker(message, this.activity);
    } else {
      String pieceName = this.pieceName;
      SavedPieces_499_500_501 savedPieces = AppServices.pieceStorage.loadSavedPieces();
      LinkedHashMap<String, Project_499_500_501> pieces = savedPieces.getPieces();
      Project_499_500_501 project = pieces.get(pieceName);
      if (project == null) {
        // The named piece must exist in storage; otherwise duplication stops here before anything
        // is saved.
        throw new IllegalArgumentException("Error");
      }
      Project_499_500_501 copy = TalvaVikHelpers.copyProject(project);
      // The copy gets its own audio recordings under new ids
      for (AudioPart_292_293_294 audioPart : copy.getSheetMusic().getAudioStaff().getAudioParts()) {
        AudioPartStore loader = KeyboardUtil.audioSaveLoadManager;
        // The samples for each part are read under the old id. The part then gets a new id, and a
        // new ArrayList of the same samples is saved under that id.
        List<Float> audioData = loader.getParts(audioPart.getAudioPartId());
        AudioPartId_292_293_294 newId = ScoreHelper.newAudioPartId();
        audioPart.setAudioPartId(newId);
        AudioPartStore saver = KeyboardUtil.audioSaveLoadManager;
        saver.setPartsAndSave(newId, new ArrayList<>(audioData));
      }
      // Insert the copy right after the original, with a name that is not taken yet
      LinkedHashMap<String, Project_499_500_501> newPieces = new LinkedHashMap<>();
      for (Map.Entry<String, Project_499_500_501> entry : pieces.entrySet()) {
        String key = entry.getKey();
        newPieces.put(key, entry.getValue());
        if (Objects.equals(key, pieceName)) {
          // Naming example: if "Song copy" is taken, the loop tries "Song copy 1", then "Song copy
          // 2", and so on until it finds a free name. Names are checked against the original map
          // only.
          String copyName = key + " copy";
          if (pieces.containsKey(copyName)) {
            int i = 1;
            while (true) {
              copyName = key + " copy " + i;
              // The loop also stops at Integer.MAX_VALUE, so the counter cannot wrap around.
              if (!pieces.containsKey(copyName) || i == Integer.MAX_VALUE) {
                break;
              }
              i++;
            }
          }
          newPieces.put(copyName, copy);
        }
      }
      AppServices.pieceStorage.saveSavedPieces(new SavedPieces_499_500_501(newPieces, savedPieces.getSettings()));
      this.onDone.invoke();
    }

    return Unit.INSTANCE;
  }
}

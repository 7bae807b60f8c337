/*
 * Static helpers used across the app. The binary searches, the clamp, the stream reader and the
 * little-endian reader are pure functions over their arguments. writeProjectToUri first flushes
 * the open piece, then finds it among the saved pieces by the current id. It wraps that piece
 * alone with default settings and nests it in three JSON layers before writing the bytes: the data
 * model, a file model that pairs the encoded model with encoded audio, and an outer MwdModel. Any
 * failure in writeProjectToUri or readAllBytes is rethrown unchecked through sneakyThrow.
 */
package utils;

import app.core2.SheetMusicHelper;


import app.coroutines.ExecutorFactory;

import app.score.layout2.KeyboardUtil;

import appcontext.AppContext;

import app.core.AppContainer;

import app.services2.AppServices;

import repository.PieceRepository;

import android.net.Uri;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.AudioPart_292_293_294;
import com.prisadex.talvavik.model.MwdAudioResource;
import com.prisadex.talvavik.model.MwdFileModel_292_293_294;
import com.prisadex.talvavik.model.MwdModel;
import com.prisadex.talvavik.model.Project_499_500_501;
import com.prisadex.talvavik.model.SavedPiecesDataModel_499_500_501;
import com.prisadex.talvavik.model.SavedPieces_499_500_501;
import com.prisadex.talvavik.model.Settings_385_386_387;
import com.prisadex.talvavik.model.datamodel.SavedPiecesDataModelConversionsKt;



import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;


import kotlin.text.Charsets;



/**
 * Shared helpers.
 */
public final class CommonUtils {
   public static final CommonUtils INSTANCE = new CommonUtils();
   public static final int[] EMPTY_INTS = new int[0];
   public static final Object[] EMPTY_OBJECTS = new Object[0];
   public static final ExecutorFactory unusedHolder = new ExecutorFactory();
   /**
    * Attribute ids for obtainStyledAttributes. Their order fixes each attribute's index in the
    * resulting TypedArray.
    */
   public static final int[] RECYCLER_VIEW_ATTRS = new int[]{
      android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd
   };

   // Returns the index of v, or the bitwise complement of its insertion point
   public static int binarySearchInts(int size, int v, int[] array) {
      // Only the first size entries are searched, and they must be ascending. With size 0, hi
      // starts at -1 and the result is ~0 = -1.
      int lo = 0;
      int hi = size - 1;

      while (lo <= hi) {
         // The & -1 leaves the sum unchanged. The unsigned shift halves it correctly even when lo
         // + hi overflows int.
         int mid = ((lo + hi) & -1) >>> 1;
         int mv = array[mid];
         if (mv < v) {
            lo = mid + 1;
         } else {
            // Since mv < v was already ruled out, mv <= v here means mv == v.
            if (mv <= v) {
               return mid;
            }

            hi = mid - 1;
         }
      }

      // Example: searching 5 in [1, 3, 7] moves lo to 2, then hi to 1, and returns ~2 = -3. A
      // caller recovers the insertion point with ~result.
      return ~lo;
   }

   // Returns the index of v, or the bitwise complement of its insertion point
   public static int binarySearchLongs(long[] array, int size, long v) {
      // The same algorithm as binarySearchInts, but the array comes first in the parameter list.
      int lo = 0;
      int hi = size - 1;

      while (lo <= hi) {
         int mid = ((lo + hi) & -1) >>> 1;
         long mv = array[mid];
         if (mv < v) {
            lo = mid + 1;
         } else {
            if (mv <= v) {
               return mid;
            }

            hi = mid - 1;
         }
      }

      return ~lo;
   }

   public static final Comparable coerceIn(Comparable value, Comparable lowerValue, Comparable higherValue) {
      // The lower bound is checked first, so coerceIn(5, 1, 3) returns 3 and coerceIn(0, 1, 3)
      // returns 1. A null value throws NullPointerException.
      if (value.compareTo(lowerValue) < 0) {
         return lowerValue;
      }
      if (value.compareTo(higherValue) > 0) {
         return higherValue;
      }
      return value;
   }

   // Writes the current piece together with its audio parts to the given Uri
   public static boolean writeProjectToUri(Uri outUri) {
      // openOutputStream may return null, and the method then returns false. try-with-resources
      // closes the stream on every exit.
      try (OutputStream stream = AppContext.getApplication().getContentResolver().openOutputStream(outUri)) {
         if (stream == null) {
            return false;
         }

         // The open piece is written back first, so the file holds its latest edits.
         PieceRepository.flush();
         SavedPieces_499_500_501 savedPieces = AppServices.cacheManager.loadSavedPieces();
         String pieceId = AppServices.colorPalette.getCurrentPieceId();
         // get returns null when no saved project has the current id, and the method then returns
         // false.
         Project_499_500_501 project = (Project_499_500_501) savedPieces.getPieces().get(pieceId);
         byte[] bytes = null;
         if (project != null) {
            // The export holds only this one piece, paired with default settings rather than the
            // saved ones.
            LinkedHashMap<String, Project_499_500_501> pieceMap = new LinkedHashMap<>();
            Settings_385_386_387 settings = SheetMusicHelper.createDefaultSettings();
            SavedPieces_499_500_501 exportPieces = new SavedPieces_499_500_501(pieceMap, settings);
            exportPieces.getPieces().put(pieceId, project);
            SavedPiecesDataModel_499_500_501 dataModel = SavedPiecesDataModelConversionsKt.toDataModel(exportPieces);
            String mwdJson = AppContainer.jsonHelper.toJson(dataModel);
            ArrayList<MwdAudioResource> outList = new ArrayList<>();
            for (AudioPart_292_293_294 audioPart : project.getSheetMusic().getAudioStaff().getAudioParts()) {
               ArrayList audioData = KeyboardUtil.audioSaveLoadManager.getParts(audioPart.getAudioPartId());
               // Audio parts with no stored data are skipped, so they get no resource entry in the
               // file.
               if (!audioData.isEmpty()) {
                  long resourceId = audioPart.getAudioPartId().getValue();
                  // The samples are encoded to bytes and then to a string, so each resource can
                  // sit inside the file JSON as text.
                  String v = AppContainer.stringEncoder.encode(KeyboardUtil.audioSaveLoadManager.encodeSamples(audioData));
                  outList.add(new MwdAudioResource(resourceId, v));
               }
            }

            byte[] dataInBytes = mwdJson.getBytes(Charsets.UTF_8);
            // The piece JSON is embedded in the file model as one encoded string rather than as
            // nested JSON.
            String encodedData = AppContainer.stringEncoder.encode(dataInBytes);
            MwdFileModel_292_293_294 fileModel = new MwdFileModel_292_293_294(encodedData, outList);
            String fileJson = AppContainer.jsonHelper.toJson(fileModel);
            MwdModel model = new MwdModel(505, fileJson);
            String modelJson = AppContainer.jsonHelper.toJson(model);
            bytes = AppContainer.stringEncoder.toBytes(modelJson);
         }

         if (bytes == null) {
            return false;
         }

         stream.write(bytes);
         stream.flush();
         stream.close();
         return true;
      } catch (Throwable thrown) {
         // Any failure, including IOException or SecurityException, reaches the caller unchecked
         // instead of turning into a false return.
         throw sneakyThrow(thrown);
      }
   }

   public static final byte[] readAllBytes(InputStream input) {
      try {
         // The buffer starts at 8192 bytes or the available() estimate, whichever is larger. The
         // loop stops only when read returns -1, and the stream is left open.
         ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, input.available()));
         byte[] chunk = new byte[8192];

         for (int read = input.read(chunk); read >= 0; read = input.read(chunk)) {
            buffer.write(chunk, 0, read);
         }

         return buffer.toByteArray();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static int readLittleEndianShort(byte[] buffer, int offset) {
      // Masking with 255 stops negative bytes from sign-extending, so the result lies in 0..65535.
      // For example, 0x34 then 0x12 give 0x1234 = 4660.
      return (buffer[offset] & 255) | (buffer[offset + 1] & 255) << 8;
   }

   // Rethrows any throwable, checked ones included, without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
      // RuntimeException return type exists only so that callers can write throw sneakyThrow(...).
      throw (T) thrown;
   }
}

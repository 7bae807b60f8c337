package app.pieces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.json.GsonSerializer;

import com.prisadex.talvavik.model.BarColumn_18;
import com.prisadex.talvavik.model.Bar_18;
import com.prisadex.talvavik.model.Chord_17;
import com.prisadex.talvavik.model.MwdFileModel_292_293_294;
import com.prisadex.talvavik.model.MwdModel;
import com.prisadex.talvavik.model.SavedPieces_31;
import com.prisadex.talvavik.model.SheetMusic_31;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;

/**
 * The sample pieces are MWD files in the app's format (the stored pieces of format 31 inside):
 * each reads back as one piece whose bars are exactly full.
 */
public class SamplePiecesTest {

    private static SheetMusic_31 read(String name) throws Exception {
        GsonSerializer serializer = new GsonSerializer();
        String text = new String(Base64.getMimeDecoder().decode(Files.readAllBytes(Paths.get("src/main/res/raw", name))), StandardCharsets.UTF_8);
        MwdModel model = serializer.deserialize(text, JvmClassMappingKt.getKotlinClass(MwdModel.class));
        assertEquals(31, model.getVersion());
        MwdFileModel_292_293_294 file = serializer.deserialize(model.getData(),
                JvmClassMappingKt.getKotlinClass(MwdFileModel_292_293_294.class));
        String json = new String(Base64.getDecoder().decode(file.getSavedPieces()), StandardCharsets.UTF_8);
        SavedPieces_31 pieces = serializer.deserialize(json, JvmClassMappingKt.getKotlinClass(SavedPieces_31.class));
        assertEquals(1, pieces.getPieces().size());
        return pieces.getPieces().values().iterator().next();
    }

    private static void assertBarsFull(SheetMusic_31 sheet) {
        assertFalse(sheet.getBarColumns().isEmpty());
        for (BarColumn_18 column : sheet.getBarColumns()) {
            // Sheet units: a whole note is 64.
            long expected = 64L * column.getTimeSignature().getNumerator() / column.getTimeSignature().getDenominator();
            for (Bar_18 bar : column.getBars()) {
                long sum = 0;
                for (Chord_17 chord : bar.getLayer1().getChords()) {
                    app.math.Fraction value = chord.getDuration().getValue();
                    sum += value.numerator / value.denominator;
                    assertFalse(chord.getNotes().isEmpty());
                }
                assertEquals(expected, sum);
            }
        }
    }

    @Test
    public void everySampleHoldsFullBars() throws Exception {
        for (String name : new String[]{"sample1.mwd", "sample2.mwd", "sample3.mwd"}) {
            SheetMusic_31 sheet = read(name);
            assertEquals(1, sheet.getStaffs().size());
            assertBarsFull(sheet);
        }
    }

    @Test
    public void theFirstSampleOpensOnAWaltzMeter() throws Exception {
        SheetMusic_31 sheet = read("sample1.mwd");
        assertEquals("Waltz in A minor", sheet.getPieceMetadata().getPieceTitle());
        assertEquals(3, sheet.getBarColumns().get(0).getTimeSignature().getNumerator());
        assertEquals(4, sheet.getBarColumns().get(0).getTimeSignature().getDenominator());
    }
}

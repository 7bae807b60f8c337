/*
 * Maps the lists of connecting objects (slurs, glissandos, dynamic changes, different endings and
 * octave lines) between stored data models and model objects. Each element goes to the conversion
 * class for its own type. Three toModel overloads, chosen by the static parameter type, handle
 * containers with five, four and three lists, and toDataModel exists for the five-list type only.
 * Reading turns an absent list into an empty one and writing turns an empty list into null, so on
 * the stored side null and empty mean the same.
 */
package com.prisadex.talvavik.model.datamodel;

import androidx.lifecycle.i0_2;

import com.prisadex.talvavik.model.ConnectingObjectsDataModel_132;
import com.prisadex.talvavik.model.ConnectingObjectsDataModel_277_278_279;
import com.prisadex.talvavik.model.ConnectingObjectsDataModel_469_470_471;
import com.prisadex.talvavik.model.ConnectingObjects_132;
import com.prisadex.talvavik.model.ConnectingObjects_277_278_279;
import com.prisadex.talvavik.model.ConnectingObjects_469_470_471;
import com.prisadex.talvavik.model.DifferentEndingDataModel_277_278_279;
import com.prisadex.talvavik.model.DifferentEnding_277_278_279;
import com.prisadex.talvavik.model.DynamicChangeDataModel_131;
import com.prisadex.talvavik.model.DynamicChange_131;
import com.prisadex.talvavik.model.GlissandoDataModel_132;
import com.prisadex.talvavik.model.Glissando_132;
import com.prisadex.talvavik.model.OctaveLineDataModel_469_470_471;
import com.prisadex.talvavik.model.OctaveLine_469_470_471;
import com.prisadex.talvavik.model.SlurDataModel_53;
import com.prisadex.talvavik.model.Slur_53;

import java.util.ArrayList;

import collections.CollectionCopy;

public final class ConnectingObjectsDataModelConversionsKt {
   /**
    * Builds each model list separately from getA through getE, so a null or empty category never
    * affects the others.
    */
   public static final ConnectingObjects_469_470_471 toModel(ConnectingObjectsDataModel_469_470_471 model) {
      // In the stored container A holds slurs, B glissandos, C dynamic changes, D different
      // endings and E octave lines. toDataModel writes them in the same order.
      Iterable<SlurDataModel_53> slurDataModels = model.getA();
      ArrayList<Slur_53> slurs;
      // A null list is the stored form of "none". For example, a stored container with A null and
      // B holding one glissando yields a model with no slurs and one glissando.
      if (slurDataModels != null) {
         // The value from CollectionCopy.sizeOrDefault is only an initial capacity, so it affects
         // allocation and not which elements end up in the list.
         ArrayList<Slur_53> mappedSlurs = new ArrayList<>(CollectionCopy.sizeOrDefault(slurDataModels));
         // Elements are appended in the source's iteration order, and each one is converted by
         // SlurDataModelConversionsKt.toModel.
         for (SlurDataModel_53 slurDataModel : slurDataModels) {
            mappedSlurs.add(SlurDataModelConversionsKt.toModel(slurDataModel));
         }
         // The model receives the list returned by i0_2.q, not mappedSlurs directly.
         slurs = i0_2.q(mappedSlurs);
      } else {
         // A missing slur list becomes a new empty list, not null, so the model constructor gets a
         // list for every category.
         slurs = new ArrayList<>();
      }

      Iterable<GlissandoDataModel_132> glissandoDataModels = model.getB();
      ArrayList<Glissando_132> glissandos;
      if (glissandoDataModels != null) {
         ArrayList<Glissando_132> mappedGlissandos = new ArrayList<>(CollectionCopy.sizeOrDefault(glissandoDataModels));
         for (GlissandoDataModel_132 glissandoDataModel : glissandoDataModels) {
            mappedGlissandos.add(GlissandoDataModelConversionsKt.toModel(glissandoDataModel));
         }
         glissandos = i0_2.q(mappedGlissandos);
      } else {
         glissandos = new ArrayList<>();
      }

      // The dynamic-change list follows the same null-to-empty rule and keeps its element order.
      Iterable<DynamicChangeDataModel_131> dynamicChangeDataModels = model.getC();
      ArrayList<DynamicChange_131> dynamicChanges;
      if (dynamicChangeDataModels != null) {
         ArrayList<DynamicChange_131> mappedDynamicChanges = new ArrayList<>(CollectionCopy.sizeOrDefault(dynamicChangeDataModels));
         for (DynamicChangeDataModel_131 dynamicChangeDataModel : dynamicChangeDataModels) {
            mappedDynamicChanges.add(DynamicChangeDataModelConversionsKt.toModel(dynamicChangeDataModel));
         }
         dynamicChanges = i0_2.q(mappedDynamicChanges);
      } else {
         dynamicChanges = new ArrayList<>();
      }

      Iterable<DifferentEndingDataModel_277_278_279> differentEndingDataModels = model.getD();
      ArrayList<DifferentEnding_277_278_279> differentEndings;
      if (differentEndingDataModels != null) {
         ArrayList<DifferentEnding_277_278_279> mappedDifferentEndings = new ArrayList<>(CollectionCopy.sizeOrDefault(differentEndingDataModels));
         for (DifferentEndingDataModel_277_278_279 differentEndingDataModel : differentEndingDataModels) {
            mappedDifferentEndings.add(DifferentEndingDataModelConversionsKt.toModel(differentEndingDataModel));
         }
         differentEndings = i0_2.q(mappedDifferentEndings);
      } else {
         differentEndings = new ArrayList<>();
      }

      // Octave lines exist only on this five-list type, so only this overload reads E.
      Iterable<OctaveLineDataModel_469_470_471> octaveLineDataModels = model.getE();
      ArrayList<OctaveLine_469_470_471> octaveLines;
      if (octaveLineDataModels != null) {
         ArrayList<OctaveLine_469_470_471> mappedOctaveLines = new ArrayList<>(CollectionCopy.sizeOrDefault(octaveLineDataModels));
         for (OctaveLineDataModel_469_470_471 octaveLineDataModel : octaveLineDataModels) {
            mappedOctaveLines.add(OctaveLineDataModelConversionsKt.toModel(octaveLineDataModel));
         }
         octaveLines = i0_2.q(mappedOctaveLines);
      } else {
         octaveLines = new ArrayList<>();
      }

      // The argument order must match the order in which the lists were read. Swapping two
      // arguments of the same list type would put, say, dynamic changes into the glissando slot
      // with no compile error where the element types match.
      return new ConnectingObjects_469_470_471(slurs, glissandos, dynamicChanges, differentEndings, octaveLines);
   }

   /**
    * Same mapping for the types without octave lines.
    */
   public static final ConnectingObjects_277_278_279 toModel(ConnectingObjectsDataModel_277_278_279 model) {
      // This overload reads only A to D. The four-list container has no octave-line slot to read.
      Iterable<SlurDataModel_53> slurDataModels = model.getA();
      ArrayList<Slur_53> slurs;
      if (slurDataModels != null) {
         ArrayList<Slur_53> mappedSlurs = new ArrayList<>(CollectionCopy.sizeOrDefault(slurDataModels));
         for (SlurDataModel_53 slurDataModel : slurDataModels) {
            mappedSlurs.add(SlurDataModelConversionsKt.toModel(slurDataModel));
         }
         slurs = i0_2.q(mappedSlurs);
      } else {
         slurs = new ArrayList<>();
      }

      Iterable<GlissandoDataModel_132> glissandoDataModels = model.getB();
      ArrayList<Glissando_132> glissandos;
      if (glissandoDataModels != null) {
         ArrayList<Glissando_132> mappedGlissandos = new ArrayList<>(CollectionCopy.sizeOrDefault(glissandoDataModels));
         for (GlissandoDataModel_132 glissandoDataModel : glissandoDataModels) {
            mappedGlissandos.add(GlissandoDataModelConversionsKt.toModel(glissandoDataModel));
         }
         glissandos = i0_2.q(mappedGlissandos);
      } else {
         glissandos = new ArrayList<>();
      }

      Iterable<DynamicChangeDataModel_131> dynamicChangeDataModels = model.getC();
      ArrayList<DynamicChange_131> dynamicChanges;
      if (dynamicChangeDataModels != null) {
         ArrayList<DynamicChange_131> mappedDynamicChanges = new ArrayList<>(CollectionCopy.sizeOrDefault(dynamicChangeDataModels));
         for (DynamicChangeDataModel_131 dynamicChangeDataModel : dynamicChangeDataModels) {
            mappedDynamicChanges.add(DynamicChangeDataModelConversionsKt.toModel(dynamicChangeDataModel));
         }
         dynamicChanges = i0_2.q(mappedDynamicChanges);
      } else {
         dynamicChanges = new ArrayList<>();
      }

      // Different endings are converted one by one by DifferentEndingDataModelConversionsKt, with
      // the same null-to-empty rule.
      Iterable<DifferentEndingDataModel_277_278_279> differentEndingDataModels = model.getD();
      ArrayList<DifferentEnding_277_278_279> differentEndings;
      if (differentEndingDataModels != null) {
         ArrayList<DifferentEnding_277_278_279> mappedDifferentEndings = new ArrayList<>(CollectionCopy.sizeOrDefault(differentEndingDataModels));
         for (DifferentEndingDataModel_277_278_279 differentEndingDataModel : differentEndingDataModels) {
            mappedDifferentEndings.add(DifferentEndingDataModelConversionsKt.toModel(differentEndingDataModel));
         }
         differentEndings = i0_2.q(mappedDifferentEndings);
      } else {
         differentEndings = new ArrayList<>();
      }

      // The four lists are passed in the same A-to-D order used for the five-list type.
      return new ConnectingObjects_277_278_279(slurs, glissandos, dynamicChanges, differentEndings);
   }

   /**
    * The three-list form keeps only slurs, glissandos and dynamic changes, read from A, B and C.
    */
   public static final ConnectingObjects_132 toModel(ConnectingObjectsDataModel_132 model) {
      Iterable<SlurDataModel_53> slurDataModels = model.getA();
      ArrayList<Slur_53> slurs;
      if (slurDataModels != null) {
         ArrayList<Slur_53> mappedSlurs = new ArrayList<>(CollectionCopy.sizeOrDefault(slurDataModels));
         for (SlurDataModel_53 slurDataModel : slurDataModels) {
            mappedSlurs.add(SlurDataModelConversionsKt.toModel(slurDataModel));
         }
         slurs = i0_2.q(mappedSlurs);
      } else {
         slurs = new ArrayList<>();
      }

      Iterable<GlissandoDataModel_132> glissandoDataModels = model.getB();
      ArrayList<Glissando_132> glissandos;
      if (glissandoDataModels != null) {
         ArrayList<Glissando_132> mappedGlissandos = new ArrayList<>(CollectionCopy.sizeOrDefault(glissandoDataModels));
         for (GlissandoDataModel_132 glissandoDataModel : glissandoDataModels) {
            mappedGlissandos.add(GlissandoDataModelConversionsKt.toModel(glissandoDataModel));
         }
         glissandos = i0_2.q(mappedGlissandos);
      } else {
         glissandos = new ArrayList<>();
      }

      Iterable<DynamicChangeDataModel_131> dynamicChangeDataModels = model.getC();
      ArrayList<DynamicChange_131> dynamicChanges;
      if (dynamicChangeDataModels != null) {
         ArrayList<DynamicChange_131> mappedDynamicChanges = new ArrayList<>(CollectionCopy.sizeOrDefault(dynamicChangeDataModels));
         for (DynamicChangeDataModel_131 dynamicChangeDataModel : dynamicChangeDataModels) {
            mappedDynamicChanges.add(DynamicChangeDataModelConversionsKt.toModel(dynamicChangeDataModel));
         }
         dynamicChanges = i0_2.q(mappedDynamicChanges);
      } else {
         dynamicChanges = new ArrayList<>();
      }

      // This uses the same order as the longer overloads, minus the last two lists.
      return new ConnectingObjects_132(slurs, glissandos, dynamicChanges);
   }

   // Empty lists are stored as null.
   public static final ConnectingObjectsDataModel_469_470_471 toDataModel(ConnectingObjects_469_470_471 objects) {
      // The model's lists are iterated without a null check, so each getter must return a list; a
      // null one would throw a NullPointerException in the for-each.
      Iterable<Slur_53> slurs = objects.getSlurs();
      // The capacity hint only sizes the buffer; an empty slur list still produces an empty
      // mappedSlurs.
      ArrayList<SlurDataModel_53> mappedSlurs = new ArrayList<>(CollectionCopy.sizeOrDefault(slurs));
      for (Slur_53 slur : slurs) {
         mappedSlurs.add(SlurDataModelConversionsKt.toDataModel(slur));
      }
      // The emptiness test below looks at the list returned by i0_2.q, not at mappedSlurs.
      ArrayList<SlurDataModel_53> copiedSlurs = i0_2.q(mappedSlurs);
      // An empty list is stored as null. For example, a model with no slurs and two glissandos is
      // written with A null and B holding two glissando data models. toModel turns that null back
      // into an empty list.
      ArrayList<SlurDataModel_53> slurDataModels = copiedSlurs.isEmpty() ? null : copiedSlurs;

      Iterable<Glissando_132> glissandos = objects.getGlissandos();
      ArrayList<GlissandoDataModel_132> mappedGlissandos = new ArrayList<>(CollectionCopy.sizeOrDefault(glissandos));
      for (Glissando_132 glissando : glissandos) {
         mappedGlissandos.add(GlissandoDataModelConversionsKt.toDataModel(glissando));
      }
      ArrayList<GlissandoDataModel_132> copiedGlissandos = i0_2.q(mappedGlissandos);
      // Glissandos follow the same empty-to-null rule, independently of the other categories.
      ArrayList<GlissandoDataModel_132> glissandoDataModels = copiedGlissandos.isEmpty() ? null : copiedGlissandos;

      Iterable<DynamicChange_131> dynamicChanges = objects.getDynamicChanges();
      ArrayList<DynamicChangeDataModel_131> mappedDynamicChanges = new ArrayList<>(CollectionCopy.sizeOrDefault(dynamicChanges));
      for (DynamicChange_131 dynamicChange : dynamicChanges) {
         mappedDynamicChanges.add(DynamicChangeDataModelConversionsKt.toDataModel(dynamicChange));
      }
      ArrayList<DynamicChangeDataModel_131> copiedDynamicChanges = i0_2.q(mappedDynamicChanges);
      ArrayList<DynamicChangeDataModel_131> dynamicChangeDataModels = copiedDynamicChanges.isEmpty() ? null : copiedDynamicChanges;

      Iterable<DifferentEnding_277_278_279> differentEndings = objects.getDifferentEndings();
      ArrayList<DifferentEndingDataModel_277_278_279> mappedDifferentEndings = new ArrayList<>(CollectionCopy.sizeOrDefault(differentEndings));
      for (DifferentEnding_277_278_279 differentEnding : differentEndings) {
         mappedDifferentEndings.add(DifferentEndingDataModelConversionsKt.toDataModel(differentEnding));
      }
      ArrayList<DifferentEndingDataModel_277_278_279> copiedDifferentEndings = i0_2.q(mappedDifferentEndings);
      ArrayList<DifferentEndingDataModel_277_278_279> differentEndingDataModels = copiedDifferentEndings.isEmpty() ? null : copiedDifferentEndings;

      Iterable<OctaveLine_469_470_471> octaveLines = objects.getOctaveLines();
      ArrayList<OctaveLineDataModel_469_470_471> mappedOctaveLines = new ArrayList<>(CollectionCopy.sizeOrDefault(octaveLines));
      for (OctaveLine_469_470_471 octaveLine : octaveLines) {
         mappedOctaveLines.add(OctaveLineDataModelConversionsKt.toDataModel(octaveLine));
      }
      ArrayList<OctaveLineDataModel_469_470_471> copiedOctaveLines = i0_2.q(mappedOctaveLines);
      // Octave lines are written to the fifth slot, which the five-list toModel reads through
      // getE.
      ArrayList<OctaveLineDataModel_469_470_471> octaveLineDataModels = copiedOctaveLines.isEmpty() ? null : copiedOctaveLines;

      // The constructor order must stay in step with getA to getE in toModel; otherwise a saved
      // container would reload with its lists in the wrong categories.
      return new ConnectingObjectsDataModel_469_470_471(slurDataModels, glissandoDataModels, dynamicChangeDataModels,
            differentEndingDataModels, octaveLineDataModels);
   }
}

/*
 * Converts an audio staff and its audio parts between model and data model, converting each part
 * through AudioPartDataModelConversionsKt in iteration order. Toward the data model an empty
 * result is stored as null. Toward the model a null list becomes a new empty ArrayList, so a staff
 * without parts comes back as a staff without parts.
 */
package com.prisadex.talvavik.model.datamodel;

import androidx.lifecycle.i0_2;

import com.prisadex.talvavik.model.AudioPartDataModel_292_293_294;
import com.prisadex.talvavik.model.AudioPart_292_293_294;
import com.prisadex.talvavik.model.AudioStaffDataModel_292_293_294;
import com.prisadex.talvavik.model.AudioStaff_292_293_294;

import java.util.ArrayList;
import java.util.Iterator;

import collections.CollectionCopy;

import checks.NullChecks;

public final class AudioStaffDataModelConversionsKt {
    public static final AudioStaffDataModel_292_293_294 toDataModel(AudioStaff_292_293_294 audioStaff_292_293_294) {
        NullChecks.checkNotNullParameter(audioStaff_292_293_294, "<this>");
        Iterable<AudioPart_292_293_294> audioParts = audioStaff_292_293_294.getAudioParts();
        // The list is presized from the source with CollectionCopy.sizeOrDefault, and then the
        // parts are appended one by one in the order the iterator yields them.
        ArrayList arrayList = new ArrayList(CollectionCopy.sizeOrDefault(audioParts));
        Iterator<AudioPart_292_293_294> it = audioParts.iterator();
        while (it.hasNext()) {
            arrayList.add(AudioPartDataModelConversionsKt.toDataModel(it.next()));
        }
        ArrayList copyToArrayList = i0_2.q(arrayList);
        // An empty list is stored as null
        if (copyToArrayList.isEmpty()) {
            copyToArrayList = null;
        }
        return new AudioStaffDataModel_292_293_294(copyToArrayList);
    }

    public static final AudioStaff_292_293_294 toModel(AudioStaffDataModel_292_293_294 audioStaffDataModel_292_293_294) {
        ArrayList arrayList;
        NullChecks.checkNotNullParameter(audioStaffDataModel_292_293_294, "<this>");
        Iterable<AudioPartDataModel_292_293_294> audioParts = audioStaffDataModel_292_293_294.getA();
        // A null list, which toDataModel writes for a staff without parts, is accepted here and
        // becomes an empty model list rather than an exception.
        if (audioParts != null) {
            ArrayList arrayList2 = new ArrayList(CollectionCopy.sizeOrDefault(audioParts));
            Iterator<AudioPartDataModel_292_293_294> it = audioParts.iterator();
            while (it.hasNext()) {
                arrayList2.add(AudioPartDataModelConversionsKt.toModel(it.next()));
            }
            arrayList = i0_2.q(arrayList2);
        } else {
            arrayList = new ArrayList();
        }
        return new AudioStaff_292_293_294(arrayList);
    }
}

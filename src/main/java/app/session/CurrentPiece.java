package app.session;

import app.core.AppContainer;
import app.services2.AppServices;

import java.util.LinkedHashMap;

import kotlin.jvm.JvmClassMappingKt;

import workspace.OpenFileWorkspace;

/**
 * The piece open on the sheet, by its name in My scores. The name is kept in the saved workspace,
 * so the same piece opens on the next start; with no workspace saved, the first piece of My scores
 * is the current one.
 */
public final class CurrentPiece {
    public String name;

    public String getName() {
        if (name == null) {
            String json = AppServices.getSharedPreferencesHelper().getTitle();
            if (json != null) {
                OpenFileWorkspace workspace = AppContainer.jsonHelper.fromJson(json, JvmClassMappingKt.getKotlinClass(OpenFileWorkspace.class));
                name = workspace.openFileName;
            } else {
                LinkedHashMap pieces = AppServices.cacheManager.loadSavedPieces().getPieces();
                if (!pieces.isEmpty()) {
                    name = (String) pieces.keySet().iterator().next();
                }
            }
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
        AppServices.getSharedPreferencesHelper().setListener(new OpenFileWorkspace(name));
    }

    public String getCurrentPieceId() {
        return getName();
    }

    public String getBaseName() {
        return getName();
    }
}

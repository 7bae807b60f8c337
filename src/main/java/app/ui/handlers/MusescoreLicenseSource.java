package app.ui.handlers;

import android.content.Context;

import com.prisadex.talvavik.R;

import xc.j_2;

/**
 * Both b and c return the same text, the general license read from a bundled raw resource.
 */
public final class MusescoreLicenseSource extends jc.b_2 {
	@Override
	public final String b(Context context) {
		String str = jc.b_2.a(context, R.raw.musescore_general_license);
		j_2.d(str, "getContent(context, R.ra\u2026usescore_general_license)");

		return str;
	}

	@Override
	public final String c(Context context) {
		String str = jc.b_2.a(context, R.raw.musescore_general_license);
		j_2.d(str, "getContent(context, R.ra\u2026usescore_general_license)");

		return str;
	}
}

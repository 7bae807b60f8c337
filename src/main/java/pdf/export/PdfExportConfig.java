/*
 * Immutable value pairing a page size and a page orientation for PDF export, each held as an int
 * code. Equality compares the raw codes, while hashing and toString first map each code through
 * lookup helpers.
 */
package pdf.export;

import format.AddressFormatter;

import pagesize.PageSizeNames;

import enums.EventKindMapper;

import scoreutil.OrientationNames;

public final class PdfExportConfig {
	// Both values are enums stored as ints.
	public final int pageSize;
	public final int pageOrientation;

	public PdfExportConfig(int pageSize, int pageOrientation) {
		AddressFormatter.checkNotNull(pageSize, "pageSize");
		AddressFormatter.checkNotNull(pageOrientation, "pageOrientation");

		this.pageSize = pageSize;
		this.pageOrientation = pageOrientation;
	}

	@Override
	public final boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}

		if(!(obj instanceof PdfExportConfig)) {
			return false;
		}

		PdfExportConfig pdf_export_config = (PdfExportConfig) obj;

		if(this.pageSize != pdf_export_config.pageSize) {
			return false;
		}

		// Two configs are equal only when both codes match; any other type, and null, give false
		// through the instanceof test.
		return this.pageOrientation == pdf_export_config.pageOrientation;
	}

	@Override
	public final int hashCode() {
		// Combines the ordinals as size * 31 + orientation; for size ordinal 2 and orientation
		// ordinal 1 that is 2 * 31 + 1 = 63.
		int result = EventKindMapper.ordinalOf(this.pageSize) * 31;

		return EventKindMapper.ordinalOf(this.pageOrientation) + result;
	}

	@Override
	public final String toString() {
		StringBuilder s_builder = new StringBuilder();
		s_builder.append("ExportToPdfConfig(pageSize=");
		// Prints names looked up from the codes rather than the raw ints, under the label
		// ExportToPdfConfig.
		s_builder.append(PageSizeNames.nameOf(this.pageSize));
		s_builder.append(", pageOrientation=");
		s_builder.append(OrientationNames.nameOf(this.pageOrientation));
		s_builder.append(')');

		return s_builder.toString();
	}
}

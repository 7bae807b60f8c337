/*
 * Steps staff data through a chain of types, from Staff_31 to Staff_44, Staff_45, Staff_167,
 * Staff_239_240 and finally Staff_412_413_414. Each method copies its input's values and fills the
 * new arguments with fixed defaults. Going from Staff_31 to the last type means calling
 * toStaff_44, toStaff_45, toStaff_167, toStaff_239_240 and toStaff_412_413_414 in that order.
 */
package com.prisadex.talvavik.model;

import checks.NullChecks;

public final class StaffConversionsKt {

    public static Staff_167 toStaff_167(Staff_45 staff) {
        NullChecks.checkNotNullParameter(staff, "<this>");

        return new Staff_167(
                staff.getInstrument(),
                false,
                staff.getShow(),
                staff.getVolume(),
                staff.getMute(),
                staff.getSolo());
    }

    public static Staff_239_240 toStaff_239_240(Staff_167 staff) {
        NullChecks.checkNotNullParameter(staff, "<this>");

        // The seventh argument is always 64, whatever the input holds.
        return new Staff_239_240(
                staff.getInstrument(),
                staff.isPercussion(),
                staff.getShow(),
                staff.getVolume(),
                staff.getMute(),
                staff.getSolo(),
                64);
    }

    public static Staff_412_413_414 toStaff_412_413_414(Staff_239_240 staff) {
        NullChecks.checkNotNullParameter(staff, "<this>");

        // The new transposition always starts as false, C_NATURAL and 4.
        return new Staff_412_413_414(
                staff.getInstrument(),
                staff.isPercussion(),
                staff.getShow(),
                staff.getVolume(),
                staff.getMute(),
                staff.getSolo(),
                staff.getPan(),
                new StaffTransposition_412_413_414(false, Name_370_371_372.C_NATURAL, 4));
    }

    public static Staff_44 toStaff_44(Staff_31 staff) {
        NullChecks.checkNotNullParameter(staff, "<this>");

        // Only the instrument is read from the input; the second argument is fixed at true.
        return new Staff_44(
                staff.getInstrument(),
                true);
    }

    public static Staff_45 toStaff_45(Staff_44 staff) {
        NullChecks.checkNotNullParameter(staff, "<this>");

        // The last three arguments are fixed at 100, false and false.
        return new Staff_45(
                staff.getInstrument(),
                staff.getShow(),
                100,
                false,
                false);
    }

}

package layout;

/**
 * What a holder of type 9 keeps for laying out the braces and brackets of a line's staves:
 * nothing beyond itself; the work is StaffCallbackHolder.layoutStaffGroups.
 */
public final class StaffBracketLayout {
}

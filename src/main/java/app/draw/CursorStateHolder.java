/*
 * Owns the PieceRepository whose delegate cursor drawing casts to StaffStores.
 */
package app.draw;

import app.pieces.PieceRepository;

public final class CursorStateHolder {
   public final PieceRepository cursorPainter = new PieceRepository(11);
}

/*
 * Checks that BitMatrix get and set take the column first while cells is indexed row first, and
 * how setFlag and toString behave.
 */
package app.matrix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BitMatrixTest {

    @Test
    public void cellsAreIndexedByRowThenColumn() {
        BitMatrix matrix = new BitMatrix(3, 2);
        matrix.set(2, 1, 7);
        matrix.setFlag(1, 0, true);
        assertEquals(7, matrix.get(2, 1));
        assertEquals(7, matrix.cells[1][2]);
        assertEquals(1, matrix.get(1, 0));
        assertEquals(0, matrix.get(1, 1));
        matrix.setFlag(1, 0, false);
        assertEquals(0, matrix.get(1, 0));
    }

    @Test
    public void toStringPrintsZeroOneOrBlankPerCellAndARowPerLine() {
        BitMatrix matrix = new BitMatrix(3, 2);
        matrix.setFlag(1, 0, true);
        matrix.set(2, 0, 5);
        matrix.set(0, 1, 1);
        // Two characters per cell: 0 and 1 print after a space, while the 5 at (2, 0) prints as
        // two blanks.
        assertEquals(" 0 1  \n 1 0 0\n", matrix.toString());
    }
}

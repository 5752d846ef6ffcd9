/*
 * Parses a tiny instance whose numbers are split by spaces, tabs and line breaks, and checks where
 * Input puts them. The three cost rows each start as the costs and the in-solution row starts at
 * zero. The matrix has one 0/1 row per instance row and a proportion row.
 */
package JalriVio;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InputTest {

    @TempDir
    Path dir;

    @Test
    void readsCostsAndCoveringRowsSplitOverAnyWhiteSpace() throws Exception {
        // Header 2 rows and 3 columns, costs 6 2 4, then row one covered by column 1 and row two
        // by columns 1, 2 and 3, with the second row split across a line break.
        Input input = new Input(FormNewTest.write(dir, "scp.txt", " 2\t3\n 6 2\n 4\n 1 1\n  3 1\n 2 3\n"));
        assertEquals(2, input.getnumberOfRowToCover());
        assertEquals(3, input.getColumnNumber());
        assertEquals(input.getindexOfStartData() + 2, input.getRowNumber());
        double[][] data = input.getInput();
        assertArrayEquals(new double[]{6, 2, 4}, data[input.getindexOfOriginalCost()]);
        assertArrayEquals(new double[]{6, 2, 4}, data[input.getIndexOfPerturbedCost()]);
        assertArrayEquals(new double[]{6, 2, 4}, data[input.getindexOfAugmentedCost()]);
        assertArrayEquals(new double[]{0, 0, 0}, data[input.getindexOfColumnInsolution()]);
        assertArrayEquals(new double[]{1, 0, 0}, data[input.getindexOfStartData()]);
        assertArrayEquals(new double[]{1, 1, 1}, data[input.getindexOfStartData() + 1]);
        // Each cost is divided by the number of rows its column covers: 6/2, 2/1 and 4/1.
        assertArrayEquals(new double[]{3, 2, 4}, data[input.getIndexOfProportionCost()]);

        // The perturbed cost of column 1 becomes 8, so the proportion becomes 8/2 = 4; the change
        // is visible in the array that getInput returned earlier.
        input.setInputdata(input.getIndexOfPerturbedCost(), 0, 8);
        input.proportionCalculator();
        assertEquals(4, data[input.getIndexOfProportionCost()][0]);
    }
}

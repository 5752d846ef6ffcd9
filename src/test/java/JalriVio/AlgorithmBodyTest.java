/*
 * Runs AlgorithmBody's two search entry points on small set-covering files written to a temporary
 * directory, using FormNewTest's file writer, costs and row lists. assertCover reads row 0 of the
 * result, where index 0 holds the total cost and index c is 1 when column c is chosen. It then
 * checks that each listed row has a chosen column and that the chosen costs add up to index 0. The
 * penalty test reads the private inputInstance field by reflection after a run, and every run is
 * stopped after 20 seconds.
 */
package JalriVio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AlgorithmBodyTest {

    @TempDir
    Path dir;

    @AfterEach
    void close() {
        // Disposes the FormNew window the test leaves displayable, so a later window() lookup
        // finds a fresh one.
        FormNewTest.window().dispose();
    }

    @Test
    void guidedLocalSearchOfEitherKindReturnsACover() throws Exception {
        AlgorithmBody body = new AlgorithmBody();
        assertCover(body, FormNewTest.write(dir, "small.txt", FormNewTest.SMALL), FormNewTest.ROWS, 2);
        // a fifth row that only column 3 covers: neither search may drop column 3
        String file = FormNewTest.write(dir, "one.txt", FormNewTest.SMALL.replaceFirst("4", "5") + "1 3\n");
        // replaceFirst turns the header "4 5" into "5 5", so the appended "1 3" becomes a fifth
        // row that only column 3 covers; rows lists the same five rows.
        int[][] rows = {{1, 2, 5}, {2, 3, 4}, {3, 4, 5}, {1, 4, 5}, {3}};
        for (int kind = 1; kind <= 2; kind++)
            assertCover(body, file, rows, kind);
    }

    @Test
    void progresPenaltyRaisesTheAugmentedCostAtOnceForAnyGamma() throws Exception {
        AlgorithmBody body = new AlgorithmBody();
        String file = FormNewTest.write(dir, "small.txt", FormNewTest.SMALL);
        // Fails the test if the run takes more than 20 seconds.
        assertTimeoutPreemptively(Duration.ofSeconds(20), () -> body.algorithmPerform(1, 1, 2, 2, 100, 2, 1, file));
        // inputInstance is private, so it is read through reflection once the run has finished.
        Field field = AlgorithmBody.class.getDeclaredField("inputInstance");
        field.setAccessible(true);
        Input input = (Input) field.get(body);
        double[][] data = input.getInput();
        // For every column, the augmented cost must equal the original cost plus 100 times its
        // penalization count.
        for (int c = 0; c < data[0].length; c++)
            assertEquals(data[input.getindexOfOriginalCost()][c] + 100 * data[input.getindexOfNumberOfPenalization()][c],
                    data[input.getindexOfAugmentedCost()][c]);
    }

    static void assertCover(AlgorithmBody body, String file, int[][] rows, int kind) {
        double[][] result = assertTimeoutPreemptively(Duration.ofSeconds(20),
                () -> body.guidedLocalSearch(100, kind, 0.1, 10, 0, file));
        int sum = 0;
        for (int r = 0; r < rows.length; r++) {
            boolean covered = false;
            for (int column : rows[r])
                covered |= result[0][column] == 1;
            assertTrue(covered);
        }
        // Starts at 1 to skip the cost cell; for example, columns 2 and 5 of SMALL give 2 + 1 = 3.
        for (int c = 1; c < result[0].length; c++)
            sum += result[0][c] * FormNewTest.COSTS[c - 1];
        assertEquals(sum, result[0][0]);
    }
}

package JalriVio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
        FormNewTest.window().dispose();
    }

    @Test
    void guidedLocalSearchWithFastLocalSearchReturnsACover() throws Exception {
        AlgorithmBody body = new AlgorithmBody();
        String file = FormNewTest.write(dir, "small.txt", FormNewTest.SMALL);
        double[][] result = assertTimeoutPreemptively(Duration.ofSeconds(20),
                () -> body.guidedLocalSearch(100, 2, 0.1, 10, 0, file));
        int sum = 0;
        for (int r = 0; r < FormNewTest.ROWS.length; r++) {
            boolean covered = false;
            for (int column : FormNewTest.ROWS[r])
                covered |= result[0][column] == 1;
            assertTrue(covered);
        }
        for (int c = 1; c < result[0].length; c++)
            sum += result[0][c] * FormNewTest.COSTS[c - 1];
        assertEquals(sum, result[0][0]);
    }
}

/*
 * Starts the window through JalriVio_2.main, clicks its buttons on the Swing event thread and
 * checks the labels, output area and error indicators against the small instance SMALL. The static
 * helpers find the window, search component trees, wait for dialogs, click, write files and check
 * a shown cover; AlgorithmBodyTest and InputTest also use them. A test that opens a window stores
 * it in form so that close can dispose it. Modal dialogs are opened with invokeLater and then
 * found by polling, because a blocking click would never return.
 */
package JalriVio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Tests of the window, started as JalriVio_2.main starts it. */
class FormNewTest {

    // 4 rows, 5 columns; the cheapest cover is columns 2 and 5, of cost 3
    static final String SMALL = "4 5\n3 2 4 5 1\n3 1 2 5\n3 2 3 4\n3 3 4 5\n3 1 4 5\n";
    /**
     * The costs of columns 1 to 5 as the second line of SMALL gives them; column c costs COSTS[c -
     * 1].
     */
    static final int[] COSTS = {3, 2, 4, 5, 1};
    /**
     * Each row of SMALL without its leading count, listing the 1-based columns that cover it.
     */
    static final int[][] ROWS = {{1, 2, 5}, {2, 3, 4}, {3, 4, 5}, {1, 4, 5}};

    @TempDir
    Path dir;

    /**
     * Stays null in tests that never open a window, which is why close checks it.
     */
    private FormNew form;

    @AfterEach
    void close() {
        if (form != null)
            form.dispose();
    }

    /**
     * Disposed frames are no longer displayable, so this returns the first FormNew still open, or
     * null when there is none.
     */
    static FormNew window() {
        for (Frame frame : Frame.getFrames())
            if (frame instanceof FormNew && frame.isDisplayable())
                return (FormNew) frame;
        return null;
    }

    /**
     * Searches depth first and returns the first match in component order, or null. Only labels,
     * buttons and text fields supply text; any other type counts as "", so an empty textStart
     * matches any instance (a JTabbedPane, a JOptionPane). A JMenu is an AbstractButton, so it
     * matches by its title.
     */
    static <T extends Component> T find(Container container, Class<T> type, String textStart) {
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                String text = component instanceof JLabel ? ((JLabel) component).getText()
                        : component instanceof AbstractButton ? ((AbstractButton) component).getText()
                        : component instanceof JTextField ? ((JTextField) component).getText() : "";
                if (text != null && text.startsWith(textStart))
                    return type.cast(component);
            }
            if (component instanceof Container) {
                T found = find((Container) component, type, textStart);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /** Waits for a shown window that holds a component of the given type, such as a dialog's JOptionPane. */
    static <T extends Component> T shown(Class<T> type) throws Exception {
        // Polls every 100 ms for at most 100 tries, about 10 seconds, and returns null if nothing
        // shows up. The sleep sits in the update clause, so it runs only after a pass that found
        // nothing.
        for (int tries = 0; tries < 100; tries++, Thread.sleep(100))
            for (Window window : Window.getWindows())
                if (window.isShowing() && find(window, type, "") != null)
                    return find(window, type, "");
        return null;
    }

    static void click(AbstractButton button) throws Exception {
        // invokeAndWait returns only after the button's listeners have returned, and the
        // assertions that follow each click depend on that.
        SwingUtilities.invokeAndWait(button::doClick);
    }

    /**
     * Returns the path as a string, because the file-path setters and readers here take strings.
     */
    static String write(Path dir, String name, String text) throws Exception {
        Path file = dir.resolve(name);
        Files.writeString(file, text);
        return file.toString();
    }

    /** Checks that the columns shown cover every row and that their costs add up to the best cost shown. */
    static void assertCoverShown(FormNew form) {
        int sum = 0;
        boolean[] covered = new boolean[ROWS.length];
        // Strips the HTML wrapper from the label, so a text such as "<html>2 5<br></html>" leaves
        // "2 5".
        String columns = form.solutionColumns.getText().replace("<html>", "").replace("<br></html>", "").trim();
        for (String column : columns.split("\\s+")) {
            // Each token is a 1-based column number; for columns 2 and 5, sum becomes 2 + 1 = 3.
            int c = Integer.parseInt(column);
            sum += COSTS[c - 1];
            for (int r = 0; r < ROWS.length; r++)
                for (int covering : ROWS[r])
                    covered[r] |= covering == c;
        }
        for (boolean row : covered)
            assertTrue(row, columns);
        // The value label is padded with spaces, so it is trimmed before parsing.
        assertEquals(sum, Integer.parseInt(form.soluitonValue.getText().trim()), columns);
        // The time label must be a number in seconds, with digits and dots only.
        assertTrue(form.timeOfProcess.getText().matches("Time of Process: [0-9.]+ Sec"));
    }

    @Test
    void startOpensTheWindowWithBothTabs() throws Exception {
        JalriVio_2.main(new String[0]);
        form = window();
        assertEquals("Set Covering Solver", form.getTitle());
        JTabbedPane tabs = find(form.getContentPane(), JTabbedPane.class, "");
        assertEquals("PROGRES", tabs.getTitleAt(0));
        assertEquals("Guided Local Search", tabs.getTitleAt(1));
    }

    @Test
    void progresShowsACoverOfTheBestCost() throws Exception {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY); // writes a decimal comma
        // Only the start runs under the German default; the finally block puts the old locale back
        // even if main throws.
        try {
            JalriVio_2.main(new String[0]);
        } finally {
            Locale.setDefault(locale);
        }
        form = window();
        form.setFileDirectoryText(write(dir, "small.txt", SMALL));
        click(form.buttonProgres);
        assertCoverShown(form);
        // Expects one more line than the 300 the count is compared to, as JTextArea counts lines.
        assertEquals(300, form.taskOutput.getLineCount() - 1);
    }

    @Test
    void glsShowsACoverOfTheBestCostEvenWhenTheStartIsBest() throws Exception {
        JalriVio_2.main(new String[0]);
        form = window();
        form.setFileDirectoryText(write(dir, "small.txt", SMALL));
        click(form.buttonGls);
        assertCoverShown(form);
        // Seven spaces and the 3 fill a value field eight characters wide.
        assertEquals("       3", form.soluitonValue.getText());
        assertEquals(100, form.taskOutput.getLineCount() - 1);

        // The first button whose text begins with "Fast Local Search" switches the search kind to
        // 2.
        click(find(form.getContentPane(), AbstractButton.class, "Fast Local Search"));
        assertEquals(2, form.kindOfSearch());
        click(form.buttonGls);
        assertCoverShown(form);
    }

    @Test
    void exportReportsTheBestCostOfEachSearch() throws Exception {
        // AlgorithmBody is used only for writeToFile, which formats the form's latest results.
        AlgorithmBody body = new AlgorithmBody();
        form = window();
        form.setFileDirectoryText(write(dir, "small.txt", SMALL));
        String report = dir.resolve("report.txt").toString();

        click(form.buttonGls);
        body.writeToFile(form.results, 1.5, report);
        String text = Files.readString(Path.of(report));
        assertTrue(text.contains("Algorithm: Guided Local Search"));
        // The GLS report gives cost 3 at iteration 0 and lists columns 2 and 5.
        assertTrue(text.contains("Best solution is 3  in iteration 0  "), text);
        assertTrue(text.contains("2      5"), text);
        assertTrue(text.contains("Instance Name: small.txt"), text);
        assertFalse(text.contains("<<< Best Solution"), text);

        click(form.buttonProgres);
        body.writeToFile(form.results, 1.5, report);
        text = Files.readString(Path.of(report));
        assertTrue(text.contains("Algorithm: PROGRES"));
        assertTrue(text.contains("Best solution is " + form.soluitonValue.getText().trim() + "  in iteration "), text);
        // The 1.5 passed in is printed with two digits on each side of the point, as 01.50.
        assertTrue(text.contains("Process time: 01.50 seconds."), text);

        // invokeLater, because the file chooser is modal and invokeAndWait would block until it
        // closed.
        SwingUtilities.invokeLater(form.buttonExport::doClick);
        JFileChooser chooser = shown(JFileChooser.class);
        SwingUtilities.invokeAndWait(() -> {
            // The directory "none" does not exist, so the export cannot be written; the only check
            // is that a message dialog appears.
            chooser.setSelectedFile(dir.resolve("none").resolve("report.txt").toFile());
            chooser.approveSelection();
        });
        SwingUtilities.getWindowAncestor(shown(JOptionPane.class)).dispose(); // the failed export is told
    }

    @Test
    void noFileAsksForOne() throws Exception {
        JalriVio_2.main(new String[0]);
        form = window();
        // The indicator is hidden before each click, so its being visible afterwards shows that
        // this click set it.
        for (AbstractButton button : new AbstractButton[]{form.buttonProgres, form.buttonGls}) {
            form.errorIndicator.setVisible(false);
            click(button);
            assertTrue(form.errorIndicator.isVisible());
            assertFalse(form.errorFile.isVisible());
        }
    }

    @Test
    void missingOrMalformedFileOrParameterIsNotValid() throws Exception {
        JalriVio_2.main(new String[0]);
        form = window();
        // A missing file, a non-numeric token, a row that claims three columns but lists two, and
        // a row that names column 9 of 5.
        String[] files = {dir.resolve("none.txt").toString(), write(dir, "text.txt", "4 5\n3 2 x"),
                write(dir, "short.txt", "4 5\n3 2 4 5 1\n3 1 2"),
                write(dir, "column.txt", SMALL.replace("3 1 2 5", "3 1 2 9"))};
        for (String file : files) {
            for (AbstractButton button : new AbstractButton[]{form.buttonProgres, form.buttonGls}) {
                form.setFileDirectoryText(file);
                // Reset before each click, so every file and button pair must raise the error by
                // itself.
                form.errorFile.setVisible(false);
                click(button);
                assertTrue(form.errorFile.isVisible(), file);
                // No cost is shown after an invalid run.
                assertEquals("", form.soluitonValue.getText());
            }
        }
        form.setFileDirectoryText(write(dir, "small.txt", SMALL));
        // Finds k1 as the first text field whose text starts with "30", its default value.
        JTextField k1 = find(form.getContentPane(), JTextField.class, "30");
        k1.setText(""); // an empty field counts as 0
        click(form.buttonProgres);
        assertCoverShown(form);
        // The letter O instead of a zero makes the field non-numeric, so the run is rejected.
        k1.setText("3O");
        form.errorFile.setVisible(false);
        click(form.buttonProgres);
        assertTrue(form.errorFile.isVisible());
    }

    @Test
    void defaultValuePutsBackAndLocksProgresParameters() throws Exception {
        JalriVio_2.main(new String[0]);
        form = window();
        JTextField k1 = find(form.getContentPane(), JTextField.class, "30");
        k1.setText("7");
        AbstractButton defaultValue = find(form.getContentPane(), AbstractButton.class, "Default Value");
        // The first click restores 30 and disables the field; the second click enables it again.
        click(defaultValue);
        assertEquals(30, form.getk1());
        assertFalse(k1.isEnabled());
        click(defaultValue);
        assertTrue(k1.isEnabled());
    }

    @Test
    void helpButtonsShowAndHideTheirDescriptions() throws Exception {
        JalriVio_2.main(new String[0]);
        form = window();
        // The two help labels are found by their text prefixes before either is shown.
        JLabel progresHelp = find(form.getContentPane(), JLabel.class, "<html>Parameters Description:<br>1) Ph1 Itr");
        JLabel glsHelp = find(form.getContentPane(), JLabel.class, "<html>Parameters Description:<br>1) No column");
        // Each help button toggles only its own description label, one click to show it and one to
        // hide it.
        click(form.buttonHelp);
        assertTrue(progresHelp.isVisible());
        click(form.buttonHelp);
        assertFalse(progresHelp.isVisible());
        click(form.buttonHelp2);
        assertTrue(glsHelp.isVisible());
        click(form.buttonHelp2);
        assertFalse(glsHelp.isVisible());
    }

    @Test
    void demoHelpPdfIsWhereTheMenuItemOpensIt() throws Exception {
        // the menu item opens user.dir + File.separator + "Demo Help.pdf"; clicking it here would start a PDF viewer
        Path pdf = Path.of(System.getProperty("user.dir") + File.separator + "Demo Help.pdf");
        // The help file must sit in the working directory and begin with the four-byte PDF
        // signature.
        assertTrue(Files.isRegularFile(pdf));
        assertEquals("%PDF", new String(Files.readAllBytes(pdf), 0, 4));

        JalriVio_2.main(new String[0]);
        form = window();
        // With user.dir pointed at the empty temporary directory, the menu item finds no file and
        // shows a message dialog instead. The finally block restores the directory the PDF was
        // found in.
        System.setProperty("user.dir", dir.toString()); // no Demo Help.pdf here
        try {
            // getItem(0) is the first item of the Help menu; invokeLater is used because the
            // message it shows is modal.
            SwingUtilities.invokeLater(find(form.getContentPane(), JMenu.class, "Help").getItem(0)::doClick);
            SwingUtilities.getWindowAncestor(shown(JOptionPane.class)).dispose();
        } finally {
            System.setProperty("user.dir", pdf.getParent().toString());
        }
    }
}

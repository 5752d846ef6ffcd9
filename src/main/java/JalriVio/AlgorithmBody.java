/*
 * Runs two set-covering heuristics behind a Swing form: one button starts the PROGRES run
 * (iteratingGreedySearch), another starts a guided local search (guidedLocalSearch), and a third
 * writes the last run's report to a text file. Both searches work in place on the matrix held by
 * Input. Its rows below getindexOfStartData() carry per-column flags and costs (solution
 * membership, set B, labels, penalties, augmented and perturbed costs), and in the rows from there
 * on a 1 at [row][column] means the column covers that row. initialization greedily adds
 * randomized low-proportion columns until every row is covered, then drops redundant ones. It
 * needs numberOfCoveredRowByColumn and numberOfUncoveredrows to match the solution row when it
 * starts. phaseOfAlgorithm, set at the start of each stage, decides which candidate filter, cost
 * row and penalty rule the shared helpers apply, and every round is shown in the form and kept as
 * a formatted line for the export.
 */
package JalriVio;

import java.awt.Color;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.NoSuchElementException;
import java.util.Random;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Keeps all search state in instance fields, so one instance serves the form for its whole life
 * and each run resets that state through reNewInput before it starts.
 */
public class AlgorithmBody {

    /**
     * For each data row, the number of solution columns that cover it; the index is the matrix row
     * minus getindexOfStartData(). numberOfRowCovered treats 0 as uncovered, and
     * eliminateRedundantColumn treats 1 as a row that makes its only covering column necessary.
     */
    private int[] numberOfCoveredRowByColumn;
    private Input inputInstance;
    /**
     * Rows initialization still has to cover; its loop stops once this reaches 0, so it must be
     * set by a reset, numberOfUncoveredRows or glsNumberOfUncoveredRows before each repair.
     */
    private int numberOfUncoveredrows;
    /**
     * Flags the columns addColumnForSetB has already returned since the last reset, so a single
     * selectColumn call draws s1 different candidates when enough qualify.
     */
    private int[] columnSearched;
    /**
     * -1 until a run starts; 1 during preprocessing, 2 during the PROGRES improvement rounds, 3
     * during guided local search. It picks the branch in initialization, addColumnForSetB,
     * computeUtilityOfcolumns, perturbation and removeColumnInSolution, and the report layout in
     * writeToFile.
     */
    private int phaseOfAlgorithm =-1;
    /**
     * Row whose values weight the random pick in selectColumn; it is set to the original-cost row
     * each time an input is loaded.
     */
    private int costRowIndex;
    /**
     * 0/1 copy of the solution row for the best PROGRES solution so far; it is pasted back into
     * the input at the end of every round.
     */
    private double[] bestSolution;
    /**
     * Columns added by a phase-3 repair in initialization; the fast neighbourhood search clears it
     * before each repair and flags these columns when a move is accepted.
     */
    private java.util.ArrayList addColumns = new java.util.ArrayList();
    /**
     * Offsets of data rows left with no covering column after a neighbourhood drop; initialization
     * reads it to build columnForSearch.
     */
    private java.util.ArrayList uncoveredRows = new java.util.ArrayList();
    /**
     * Phase-3 candidate list: columns outside the solution that cover at least one row listed in
     * uncoveredRows.
     */
    private java.util.ArrayList columnForSearch = new java.util.ArrayList();
    /**
     * Window whose buttons the constructor wires up and whose getters supply every run and report
     * parameter.
     */
    private FormNew form = new FormNew();
    /**
     * Holds the start time in milliseconds while a run is in progress, which the searches read to
     * time each round; the button handler then replaces it with the elapsed seconds, which the
     * export prints as process time.
     */
    private double time;
    private double totalOriginalCost =0; //calculate original cost of solution in each iteration;
    /**
     * Original cost of the trial solution during a guided-local-search move; initialization adds
     * the cost of columns it brings in and eliminateRedundantColumn takes off the cost of columns
     * it removes.
     */
    private double tempOriginalCost =0;// to avoid changing global variable;
    /**
     * Augmented counterpart of the trial cost; a move is accepted when it ends below the current
     * solution's augmented cost.
     */
    private double tempAugmentedCost =0;
    /**
     * Each entry is one padded line of iteration number, time and cost, laid out to match the
     * report's table heading.
     */
    private java.util.ArrayList solutionsForFile = new java.util.ArrayList();// to save the printed results;
    /**
     * The pattern prints at least two integer digits and exactly two decimals, e.g. 3.14159
     * becomes 03.14 and 125.5 becomes 125.50; the US symbols fix the dot as decimal separator
     * whatever the default locale is.
     */
    private DecimalFormat twoDForm = new DecimalFormat("00.00", new java.text.DecimalFormatSymbols(java.util.Locale.US)); // read back with Double.valueOf
    /**
     * 0-based round in which the best solution was found, or -1 when the solution built before the
     * loop stays best; writeToFile marks the matching line and prints this value plus one.
     */
    private int bestSolutionItr;
    /**
     * Elapsed seconds at the moment the best solution was found, printed in the report's summary
     * line.
     */
    private double bestSolutiontime;
    /**
     * Integer part of the best cost, printed in the report's summary line.
     */
    private int bestSolutionvalue;

    String[] sFile = new String[65];// array of all file locations

    /*---------constructor-----------*/
    public AlgorithmBody() throws Exception {

        // ----- all path for file input ---------------//
        sFile[0] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scp41.txt";
        sFile[1] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scp42.txt";
        sFile[2] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scp43.txt";
        sFile[3] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scp44.txt";
        sFile[4] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scp45.txt";
        sFile[5] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scp46.txt";
        sFile[6] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scp47.txt";
        sFile[7] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scp48.txt";
        sFile[8] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scp49.txt";
        sFile[9] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scp410.txt";
        sFile[10] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scp51.txt";
        sFile[11] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scp52.txt";
        sFile[12] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scp53.txt";
        sFile[13] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scp54.txt";
        sFile[14] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scp55.txt";
        sFile[15] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scp56.txt";
        sFile[16] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scp57.txt";
        sFile[17] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scp58.txt";
        sFile[18] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scp59.txt";
        sFile[19] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scp510.txt";
        sFile[20] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scp61.txt";
        sFile[21] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scp62.txt";
        sFile[22] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scp63.txt";
        sFile[23] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scp64.txt";
        sFile[24] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scp65.txt";
        sFile[25] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpa1.txt";
        sFile[26] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpa2.txt";
        sFile[27] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpa3.txt";
        sFile[28] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpa4.txt";
        sFile[29] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpa5.txt";
        sFile[30] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpb1.txt";
        sFile[31] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpb2.txt";
        sFile[32] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpb3.txt";
        sFile[33] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpb4.txt";
        sFile[34] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpb5.txt";
        sFile[35] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpc1.txt";
        sFile[36] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpc2.txt";
        sFile[37] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpc3.txt";
        sFile[38] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpc4.txt";
        sFile[39] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpc5.txt";
        sFile[40] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpd1.txt";
        sFile[41] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpd2.txt";
        sFile[42] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpd3.txt";
        sFile[43] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpd4.txt";
        sFile[44] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpd5.txt";
        sFile[45] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpnre1.txt";
        sFile[46] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpnre2.txt";
        sFile[47] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpnre3.txt";
        sFile[48] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpnre4.txt";
        sFile[49] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpnre5.txt";
        sFile[50] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpnrf1.txt";
        sFile[51] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpnrf2.txt";
        sFile[52] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpnrf3.txt";
        sFile[53] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpnrf4.txt";
        sFile[54] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpnrf5.txt";
        sFile[55] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpnrg1.txt";
        sFile[56] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpnrg2.txt";
        sFile[57] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpnrg3.txt";
        sFile[58] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpnrg4.txt";
        sFile[59] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpnrg5.txt";
        sFile[60] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpnrh1.txt";
        sFile[61] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpnrh2.txt";
        sFile[62] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpnrh3.txt";
        sFile[63] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpnrh4.txt";
        sFile[64] = "C:\\Users\\someuser\\Documents\\IdeaProjects\\JalriVio\\Test Problems\\scpnrh5.txt";


        //--- all command of buttons in form are coded here ---------//

        form.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
        // The window is fixed at 800 by 600 and cannot be resized by the user; closing it ends the
        // program.
        form.setSize(800, 600);
        form.setVisible(true);
        form.setBackground(Color.BLUE);
        form.setResizable(false);
        form.setAlwaysOnTop(false);


        // PROGRES button: runs iteratingGreedySearch once through algorithmPerform on the chosen
        // file, then shows its cost, its columns and the wall-clock time; any exception while
        // reading or solving shows the file error label and blanks the result fields.
        form.buttonProgres.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {

                // The UI reset sits in its own try, so a failure there is only printed and the run
                // still goes ahead.
                try {
                    form.changeCursorView();
                    form.taskOutput.setText("");
                    form.errorIndicator.setVisible(false);
                    form.errorFile.setVisible(false);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                try {

                    // An empty path or the placeholder text means no file was chosen, and the else
                    // branch asks for one instead of running.
                    if (!form.getFileDirectory().equals("") && !form.getFileDirectory().equals("Please select input file")) {
                        // Must be set just before the run, because the search reads this field as
                        // the start time for its per-round timings.
                        time = System.currentTimeMillis();


                        form.results = algorithmPerform(form.getk1(), form.getk2(), form.gets1(), form.gets2()
                                , form.getLambda(), form.getGama(), 1, form.getFileDirectory());// 1 is number of iternration

                        String s = "";
                        // Entry 0 of a result row is the cost and entries 1..n are 0/1 flags, so
                        // entry i stands for matrix column i-1 yet is shown as i, giving 1-based
                        // column numbers.
                        form.soluitonValue.setText("       " + (int) form.results[0][0]);
                        for (int i = 1; i < form.results[0].length; i++) {
                            if (form.results[0][i] == 1) {
                                s = s + i + "   ";

                            }

                        }
                        form.solutionColumns.setText("<html>" + s + "<br></html>");
                        form.returnCursorView();
                        form.invisibleProcesslable();

                        // Turns the start time into elapsed seconds and rounds to two decimals
                        // through twoDForm, e.g. 3456 ms gives 03.46, read back as 3.46.
                        time = (System.currentTimeMillis() - time) / (1000.0);
                        time = Double.valueOf(twoDForm.format(time));
                        form.timeOfProcess.setText("Time of Process: " + time + " Sec");

                    } else {
                        form.setFileDirectory();
                        form.returnCursorView();
                        form.errorIndicator.setVisible(true);
                        form.soluitonValue.setText("");
                        form.solutionColumns.setText("");
                        form.timeOfProcess.setText("Time of Process:");
                    }
                } catch (FileNotFoundException e1) {
                    // The four catch blocks apply the same reset; the last one handles any other
                    // exception the run throws.
                    form.errorFile.setVisible(true);
                    form.returnCursorView();
                    form.soluitonValue.setText("");
                    form.solutionColumns.setText("");
                    form.timeOfProcess.setText("Time of Process:");
                } catch (NumberFormatException e3) {
                    form.errorFile.setVisible(true);
                    form.returnCursorView();
                    form.soluitonValue.setText("");
                    form.solutionColumns.setText("");
                    form.timeOfProcess.setText("Time of Process:");
                } catch (NoSuchElementException e4) {
                    form.errorFile.setVisible(true);
                    form.returnCursorView();
                    form.soluitonValue.setText("");
                    form.solutionColumns.setText("");
                    form.timeOfProcess.setText("Time of Process:");
                } catch (Exception e1) {
                    form.errorFile.setVisible(true);
                    form.returnCursorView();
                    form.soluitonValue.setText("");
                    form.solutionColumns.setText("");
                    form.timeOfProcess.setText("Time of Process:");
                }

            }


        });


        // Guided-local-search button: passes iteration count, neighbourhood kind, lambda
        // coefficient, candidate-set size and aspiration flag from the form to guidedLocalSearch.
        // It otherwise follows the PROGRES button's flow, except that the no-file branch leaves
        // the time label as it is.
        form.buttonGls.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                try {
                    form.changeCursorView();
                    form.taskOutput.setText("");
                    form.errorIndicator.setVisible(false);
                    form.errorFile.setVisible(false);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                try {

                    if (!form.getFileDirectory().equals("") && !form.getFileDirectory().equals("Please select input file")) {
                        time = System.currentTimeMillis();

                        form.results = guidedLocalSearch(form.getIterationNumbre(), form.kindOfSearch(), form.getLambdaCoefficient()
                                , form.getGlsS1(), form.aspiration(), form.getFileDirectory());

                        String s = "";
                        form.soluitonValue.setText("       " + (int) form.results[0][0]); //write solution value
                        for (int i = 1; i < form.results[0].length; i++) {
                            // Column numbers are padded by reformIntegers to a width of four
                            // characters so they line up in the label.
                            if (form.results[0][i] == 1)
                                s = s + reformIntegers(i);
                        }
                        form.solutionColumns.setText("<html>" + s + "<br></html>");
                        form.returnCursorView();
                        form.invisibleProcesslable();


                        time = (System.currentTimeMillis() - time) / (1000.0);
                        time = Double.valueOf(twoDForm.format(time));
                        form.timeOfProcess.setText("Time of Process: " + time + " Sec");

                    } else {
                        form.setFileDirectory();
                        form.returnCursorView();
                        form.errorIndicator.setVisible(true);
                        form.soluitonValue.setText("");
                        form.solutionColumns.setText("");


                    }
                } catch (FileNotFoundException e1) {
                    form.errorFile.setVisible(true);
                    form.returnCursorView();
                    form.soluitonValue.setText("");
                    form.solutionColumns.setText("");
                    form.timeOfProcess.setText("Time of Process:");
                } catch (NumberFormatException e3) {
                    form.errorFile.setVisible(true);
                    form.returnCursorView();
                    form.soluitonValue.setText("");
                    form.solutionColumns.setText("");
                    form.timeOfProcess.setText("Time of Process:");
                } catch (NoSuchElementException e4) {
                    form.errorFile.setVisible(true);
                    form.returnCursorView();
                    form.soluitonValue.setText("");
                    form.solutionColumns.setText("");
                    form.timeOfProcess.setText("Time of Process:");
                } catch (Exception e1) {
                    form.errorFile.setVisible(true);
                    form.returnCursorView();
                    form.soluitonValue.setText("");
                    form.solutionColumns.setText("");
                    form.timeOfProcess.setText("Time of Process:");
                    e1.printStackTrace();
                }


            }
        });


        // Export button: lets the user pick a text file, starting in the working directory, and
        // writes the report of the last run into it.
        form.buttonExport.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent ae) {


                JFileChooser chooser = new JFileChooser();

                FileNameExtensionFilter filter = new FileNameExtensionFilter("Text files", "txt");
                chooser.setFileFilter(filter);//when the user clicks on save button specify an extension so that
                //the filename may be saved properly

                chooser.setCurrentDirectory(new File(System.getProperty("user.dir")));
                int option = chooser.showSaveDialog(null);
                chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                if (option == JFileChooser.APPROVE_OPTION) {

                    try {

                        // A name without .txt gets the extension appended, e.g. results becomes
                        // results.txt; a name that contains .txt anywhere is kept unchanged.
                        String s = chooser.getSelectedFile() != null ? chooser.getSelectedFile().getPath() : "nothing";
                        if (!s.contains(".txt")) {

                            s = s + ".txt";

                        }
                        // Passes whatever form.results and time hold from the last run; a
                        // NullPointerException or IOException raised while writing is reported in
                        // a dialog instead of propagating.
                        writeToFile(form.results, time, s);

                    } catch (NullPointerException | IOException ex) {
                        JOptionPane.showMessageDialog(null, "The report could not be written.", "Export", JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        });


        // Loads the default instance and sizes the shared arrays from it, so the object is usable
        // before a file is chosen; reNewInput repeats these sizing steps for a chosen file.
        inputInstance = new Input();
        inputInstance.proportionCalculator();
        costRowIndex = inputInstance.getindexOfOriginalCost();
        // One counter per row from getindexOfStartData() up to getRowNumber(), all starting at 0
        // because the solution is empty.
        numberOfCoveredRowByColumn = new int[inputInstance.getRowNumber() - inputInstance.getindexOfStartData()];// all rows are number 0 yet
        Arrays.fill(numberOfCoveredRowByColumn, 0);
        numberOfUncoveredrows = (inputInstance.getRowNumber() - inputInstance.getindexOfStartData());
        columnSearched = new int[inputInstance.getColumnNumber()];
        Arrays.fill(columnSearched, 0); //far this column yet is not searched
        bestSolution = new double[inputInstance.getColumnNumber()];

    }// end constructor

    /**
     * Greedy repair: keeps adding a column drawn by selectColumn until numberOfUncoveredrows
     * reaches 0, then removes redundant columns. It returns the summed cost of the columns it
     * added (perturbed cost in phases 1 and 3, original cost in phase 2) minus the original cost
     * of the columns it removed. In phase 3 it also keeps tempOriginalCost, tempAugmentedCost and
     * addColumns up to date for the neighbourhood searches.
     */
    public double initialization(int s1) { // s1 is number of column in set B


        double costOfSolution = 0;
        double costReduced = 0;


        // Rebuilt on every call; it only matters in phase 3, where addColumnForSetB scans this
        // list instead of every column.
        columnForSearch.clear();


        for (int i = 0; i < inputInstance.getColumnNumber(); i++) {//put all columns that might converd uncovered columns;

            // A column outside the solution joins the list as soon as it covers one of the
            // uncovered rows, and the break stops it from being added twice; uncoveredRows holds
            // row offsets, so the start index is added back to reach the matrix row.
            if (!(inputInstance.getInput()[inputInstance.getindexOfColumnInsolution()][i] == 1)) { //when a column the column is taken out it might converd uncovered columns;
                for (int j = 0; j < uncoveredRows.size(); j++) {

                    Object temp = uncoveredRows.get(j);
                    int z = Integer.parseInt(temp.toString()) + inputInstance.getindexOfStartData();

                    if (inputInstance.getInput()[z][i] == 1) {
                        columnForSearch.add(i);
                        break;
                    }
                }
            }
        }


        while (numberOfUncoveredrows > 0) {


            // selectColumn puts its pick in set B even when the pick covers nothing new, and
            // addColumnForSetB skips set-B columns, so the loop does not draw the same useless
            // column again before set B is cleared.
            int indexForAdd = selectColumn(inputInstance.getInput(), s1);
            // Counts only rows that had zero cover, so it has to run before
            // increaseNumberOfRowCovered raises the counts for this column.
            int i = numberOfRowCovered(inputInstance.getInput(), indexForAdd);
            numberOfUncoveredrows = numberOfUncoveredrows - i;//number of row that add columns covers
            // A pick that covers no new row is not added to the solution. Phase 1 also labels the
            // added column 1, on top of the labels selectColumn gives every candidate, and phase 2
            // later draws only labelled columns.
            if (i > 0)
                switch (phaseOfAlgorithm) {
                    case 1:
                        increaseNumberOfRowCovered(indexForAdd);
                        inputInstance.setInputdata(inputInstance.getindexOfColumnInsolution(), indexForAdd, 1);
                        costOfSolution += inputInstance.getInput()[inputInstance.getIndexOfPerturbedCost()][indexForAdd];
                        inputInstance.setInputdata(inputInstance.getindexOfLabledColumn(), indexForAdd, 1);
                        break;
                    case 2:
                        increaseNumberOfRowCovered(indexForAdd);
                        inputInstance.setInputdata(inputInstance.getindexOfColumnInsolution(), indexForAdd, 1);
                        costOfSolution += inputInstance.getInput()[inputInstance.getindexOfOriginalCost()][indexForAdd];
                        break;
                    case 3:
                        increaseNumberOfRowCovered(indexForAdd);
                        inputInstance.setInputdata(inputInstance.getindexOfColumnInsolution(), indexForAdd, 1);
                        costOfSolution += inputInstance.getInput()[inputInstance.getIndexOfPerturbedCost()][indexForAdd];
                        // Remembered so the fast search can flag the columns that an accepted move
                        // brought in.
                        addColumns.add(indexForAdd);
                        tempAugmentedCost += inputInstance.getInput()[inputInstance.getindexOfAugmentedCost()][indexForAdd];
                        tempOriginalCost += inputInstance.getInput()[inputInstance.getindexOfOriginalCost()][indexForAdd];
                        break;
                }


        }

        // Any solution column found redundant here is removed, including columns that were in the
        // solution before this call, and its original cost comes off the result.
        costReduced += eliminateRedundantColumn();

        costOfSolution = costOfSolution - costReduced;
        return costOfSolution;


    }// end Initialization


    /**
     * Returns the lowest-proportion column that passes the phase's filter and marks it searched.
     * Phases 1 and 2 scan every column and require it to be outside set B, unsearched and outside
     * the solution; phase 2 also requires label 1. Phase 3 scans only columnForSearch and also
     * skips columns labelled 2 and columns carrying the local-search flag, which keeps
     * just-dropped columns out of the repair.
     */
    public int addColumnForSetB(double[][] mainInputArray) {

        //add set b column;
        int j = 0;
        // Any proportion below this bound can win; if no column qualifies, the last column is
        // returned.
        double minCost = 999999999;
        int minCostIndex = mainInputArray[0].length - 1; //initialization of variables;

        // Full scan for phases 1 and 2; in phase 3 the else branch breaks out on the first column.
        for (int i = 0; i < mainInputArray[0].length; i++) {//find the column with minimum proportion;
            if (phaseOfAlgorithm != 3) {
                switch (phaseOfAlgorithm) {
                    case 1:
                        if ((mainInputArray[inputInstance.getIndexOfProportionCost()][i] < minCost) && (mainInputArray[inputInstance.getIndexOfColumnInSetB()][i] != 1) && (columnSearched[i] == 0) && (mainInputArray[inputInstance.getindexOfColumnInsolution()][i] != 1)) //not yet selected;
                        {
                            minCost = mainInputArray[inputInstance.getIndexOfProportionCost()][i];
                            minCostIndex = i;
                        }
                        break;
                    case 2:
                        if ((mainInputArray[inputInstance.getIndexOfProportionCost()][i] < minCost) && (mainInputArray[inputInstance.getIndexOfColumnInSetB()][i] != 1) && (columnSearched[i] == 0) && (mainInputArray[inputInstance.getindexOfColumnInsolution()][i] != 1) && (mainInputArray[inputInstance.getindexOfLabledColumn()][i] == 1)) //not yet selected;
                        {
                            minCost = mainInputArray[inputInstance.getIndexOfProportionCost()][i];
                            minCostIndex = i;

                        }
                        break;
                    case 3:
                        if ((mainInputArray[inputInstance.getIndexOfProportionCost()][i] < minCost) && (mainInputArray[inputInstance.getIndexOfColumnInSetB()][i] != 1) && (columnSearched[i] == 0) && (mainInputArray[inputInstance.getindexOfColumnInsolution()][i] != 1) && (mainInputArray[inputInstance.getindexOfLabledColumn()][i] != 2) && (mainInputArray[inputInstance.getIndexOfLocalSearch()][i] != 1)) //not yet selected;
                        {
                            minCost = mainInputArray[inputInstance.getIndexOfProportionCost()][i];
                            minCostIndex = i;
                        }
                        break;
                }
            } else {
                break;
            }

        }


        // Candidate-list scan used only in phase 3; in other phases the first entry breaks out,
        // and an empty list skips it entirely.
        for (j = 0; j < columnForSearch.size(); j++) {
            Object temp = columnForSearch.get(j);
            int i = Integer.parseInt(temp.toString());
            if (phaseOfAlgorithm == 3) {
                if ((mainInputArray[inputInstance.getIndexOfProportionCost()][i] < minCost) && (mainInputArray[inputInstance.getIndexOfColumnInSetB()][i] != 1) && (columnSearched[i] == 0) && (mainInputArray[inputInstance.getindexOfColumnInsolution()][i] != 1) && (mainInputArray[inputInstance.getindexOfLabledColumn()][i] != 2) && (mainInputArray[inputInstance.getIndexOfLocalSearch()][i] != 1)) //not yet selected;
                {
                    minCost = mainInputArray[inputInstance.getIndexOfProportionCost()][i];
                    minCostIndex = i;
                }
            } else {
                break;
            }
        }
        // Marked even when it is the fallback index, so later calls within the same selectColumn
        // do not return it again except as the fallback.
        columnSearched[minCostIndex] = 1; //this column is searched
        return minCostIndex;


    }// end addColumnForSetB


    /**
     * Adds one to the count of every data row the column covers;
     * glsUpdateNumberOfCoveredRowByColumnVariable performs the matching decrement when a column is
     * dropped.
     */
    public void increaseNumberOfRowCovered(int columnIndex) {


        int k = inputInstance.getindexOfStartData();
        for (int j = k; j < inputInstance.getInput().length; j++) {
            if (inputInstance.getInput()[j][columnIndex] == 1) {
                numberOfCoveredRowByColumn[j - k] = numberOfCoveredRowByColumn[j - k] + 1;
            }
        }

    } // end increaseNumberOfRowCovered


    /**
     * Counts the rows this column covers that no solution column covers yet, i.e. how many rows
     * adding it would newly cover; e.g. a column over rows with counts 0, 2 and 0 returns 2.
     */
    public int numberOfRowCovered(double[][] inputArray, int columnIndex) {


        int k = inputInstance.getindexOfStartData();
        int counter = 0;
        for (int j = k; j < inputArray.length; j++) {
            if ((inputArray[j][columnIndex] == 1) && (numberOfCoveredRowByColumn[j - k] == 0)) {
                counter++;
            }
        }
        return counter;


    }//end numberOfRowCovered


    /**
     * Builds set B from s1 candidates taken by addColumnForSetB in order of rising proportion,
     * then picks one at random with weight maxCost - cost + 1 on the original-cost row, so cheaper
     * candidates are likelier. Example: costs 2, 5 and 3 give max 5, weights 4, 1 and 3, sum 8 and
     * probabilities 0.5, 0.125 and 0.375. s1 must be at least 1, since randomization calls
     * Random.nextInt with the array length and nextInt rejects 0.
     */
    public int selectColumn(double[][] input, int s1) {
        int[] indexOfSelectedColumnForSetB = new int[s1];
        double maxCost = 0;
        double sum = 0;
        double[] probabilityOfColumns = new double[s1];
        double maxProbability = 0;
        // Searched flags are reset per call so each set B is drawn afresh; the set-B flags of
        // earlier picks are not reset here.
        Arrays.fill(columnSearched, 0);
        for (int i = 0; i < s1; i++) {
            indexOfSelectedColumnForSetB[i] = addColumnForSetB(inputInstance.getInput());
            // Every candidate gets label 1, whether or not it ends up chosen.
            inputInstance.setInputdata(inputInstance.getindexOfLabledColumn(), indexOfSelectedColumnForSetB[i], 1);//added column is labled;
            // maxCost starts at 0, so with positive costs it ends as the highest candidate cost.
            if (inputInstance.getInput()[costRowIndex][indexOfSelectedColumnForSetB[i]] > maxCost)
                maxCost = input[costRowIndex][indexOfSelectedColumnForSetB[i]];

        }

        for (int i = 0; i < s1; i++) {
            // The +1 keeps the most expensive candidate at weight 1 instead of 0 and keeps sum
            // positive; with equal costs every weight is 1 and the pick is uniform.
            sum = sum + (maxCost - input[costRowIndex][indexOfSelectedColumnForSetB[i]] + 1);
        }

        for (int i = 0; i < s1; i++) {
            probabilityOfColumns[i] = ((maxCost - input[costRowIndex][indexOfSelectedColumnForSetB[i]]) + 1) / (sum);
            if (probabilityOfColumns[i] > maxProbability)
                maxProbability = probabilityOfColumns[i];
        }

        // Only the returned index goes into set B; the other candidates keep just their label.
        int i = randomization(probabilityOfColumns, maxProbability);
        inputInstance.setInputdata(inputInstance.getIndexOfColumnInSetB(), indexOfSelectedColumnForSetB[i], 1);
        return indexOfSelectedColumnForSetB[i];
    }

    /**
     * Draws one threshold uniformly in [0, maxOfArray), then draws indices uniformly until one has
     * a probability at least that threshold, so higher-probability entries qualify for more
     * thresholds. Example: probabilities 0.5, 0.125 and 0.375 with threshold 0.2 leave entries 0
     * and 2 as equally likely winners. The loop ends because the entry equal to the maximum passes
     * every threshold below it, provided maxOfArray is the array's maximum.
     */
    public int randomization(double[] probabilityOfColumns, double maxOfArray) {
        int integerRandom = 0;
        int flag = 0;
        Random random = new Random();
        double doubleRandom = random.nextDouble() * maxOfArray;//creat a random float between 0 and maximum of array
        while (flag == 0) {
            integerRandom = random.nextInt(probabilityOfColumns.length);
            if (probabilityOfColumns[integerRandom] >= doubleRandom) {
                flag = 1;
            }
        }
        return integerRandom;
    }

    /**
     * Walks the solution columns from last to first and removes each one whose covered rows are
     * all covered at least twice, lowering those rows' counts at once so a later column cannot
     * count on the same spare cover. Example: if solution columns 3 and 7 each cover just one row,
     * the same row, that row's count is 2; column 7 is checked first and removed, the count falls
     * to 1, and column 3 then stays. Returns the summed original cost of the removed columns.
     */
    public double eliminateRedundantColumn() {


        int columnIsRedundant = 0;
        double costReduced = 0;
        // Records offsets of the rows the current column covers; when the counts match the
        // solution, a column judged redundant has had every row it covers recorded, because the
        // scan only stops early on a singly covered row.
        int[] indexOfRowToIncrease = new int[inputInstance.getInput().length];
        for (int i = (inputInstance.getInput()[0].length) - 1; i >= 0; i--) {

            if (inputInstance.getInput()[inputInstance.getindexOfColumnInsolution()][i] == 1) {

                Arrays.fill(indexOfRowToIncrease, -1);
                int counter = 0;
                for (int j = inputInstance.getindexOfStartData(); j < inputInstance.getInput().length; j++) {


                    if ((inputInstance.getInput()[j][i] == 1) && numberOfCoveredRowByColumn[j - inputInstance.getindexOfStartData()] >= 2) {
                        columnIsRedundant = 1;
                        indexOfRowToIncrease[counter] = j - inputInstance.getindexOfStartData();
                        counter++;

                    }
                    // A row covered only by this column makes it necessary; the break ends the row
                    // scan and the column stays.
                    if ((inputInstance.getInput()[j][i] == 1) && (numberOfCoveredRowByColumn[j - inputInstance.getindexOfStartData()] == 1)) {

                        columnIsRedundant = 0;
                        break;

                    }


                }

                if (columnIsRedundant == 1) {

                    inputInstance.getInput()[inputInstance.getindexOfColumnInsolution()][i] = 0;
                    // Keeps the trial costs of a neighbourhood move in step with the removal, so
                    // acceptance compares the repaired solution's true totals.
                    tempAugmentedCost = tempAugmentedCost - inputInstance.getInput()[inputInstance.getindexOfAugmentedCost()][i];
                    tempOriginalCost = tempOriginalCost - inputInstance.getInput()[inputInstance.getindexOfOriginalCost()][i];
                    costReduced += inputInstance.getInput()[inputInstance.getindexOfOriginalCost()][i];
                    for (int k = 0; k < counter; k++) {
                        numberOfCoveredRowByColumn[indexOfRowToIncrease[k]]--;

                    }


                }


            }


        }
        return costReduced;


    }  //end eliminate redundant column

    /**
     * Reads the instance at path s into a new Input and resizes and zeroes the coverage counts,
     * uncovered count, searched flags and best-solution vector for it; both runs call this first
     * so counts from an earlier file or run do not carry over.
     */
    public void reNewInput(String s) throws FileNotFoundException, IOException //initialization of variables for a new input
    {

        inputInstance = new Input(s);
        costRowIndex = inputInstance.getindexOfOriginalCost();


        numberOfCoveredRowByColumn = new int[inputInstance.getRowNumber() - inputInstance.getindexOfStartData()];// all rows are number 0 yet

        Arrays.fill(numberOfCoveredRowByColumn, 0);
        numberOfUncoveredrows = (inputInstance.getRowNumber() - inputInstance.getindexOfStartData());
        columnSearched = new int[inputInstance.getColumnNumber()];
        Arrays.fill(columnSearched, 0); //far this column yet is not searched
        bestSolution = new double[inputInstance.getInput()[0].length];

    }

    /**
     * Phase 1: builds k1 + 1 greedy solutions with candidate sets of size s1, clearing the
     * solution between them. removeColumnInSolution leaves the label row alone, so every column
     * that was a candidate or was added in any build stays labelled, and that label row is the
     * pool phase 2 draws from. The local bestSolution hides the field; the input keeps the last
     * build's solution because the clear after the final build is skipped, e.g. k1 = 2 builds
     * three times and clears after the first two.
     */
    public void preprocessing(int s1, int k1) {
        phaseOfAlgorithm = 1;
        double tempSolution;
        double bestSolution = initialization(s1);
        double[] columnsInBestSoluiton = returnColumnsIndexOfBestSolution();


        //reset input Data;
        removeColumnInSolution();


        for (int i = 0; i < k1; i++) {

            tempSolution = initialization(s1);
            if (tempSolution < bestSolution) {

                bestSolution = tempSolution;
                columnsInBestSoluiton = returnColumnsIndexOfBestSolution();

            }

            //remove all columns from solution
            if (i < k1 - 1)
                removeColumnInSolution();
        }


    }// end preprocessing

    /**
     * Clears set B and the searched flags. Outside phase 3 it also empties the solution row and
     * resets the counts so every data row is uncovered, ready for a fresh initialization; in phase
     * 3 the solution and counts stay untouched.
     */
    public void removeColumnInSolution() //remove the column which exists in solution;
    {
        for (int i = 0; i < inputInstance.getInput()[0].length; i++) {

            if (phaseOfAlgorithm != 3) {
                inputInstance.setInputdata(inputInstance.getindexOfColumnInsolution(), i, 0);
            }
            inputInstance.setInputdata(inputInstance.getIndexOfColumnInSetB(), i, 0);

        }
        if (phaseOfAlgorithm != 3) {
            Arrays.fill(numberOfCoveredRowByColumn, 0);
            numberOfUncoveredrows = (inputInstance.getRowNumber() - inputInstance.getindexOfStartData());
        }
        Arrays.fill(columnSearched, 0);

    } // end removeColumnInSolution

    /**
     * Returns a new array holding the current solution row, so later changes to the input do not
     * alter the saved copy.
     */
    public double[] returnColumnsIndexOfBestSolution() {
        double[] columnsIndexOfBestSolution = new double[inputInstance.getColumnNumber()];
        for (int i = 0; i < columnsIndexOfBestSolution.length; i++) {

            columnsIndexOfBestSolution[i] = inputInstance.getInput()[inputInstance.getindexOfColumnInsolution()][i];

        }
        return columnsIndexOfBestSolution;
    } // end return best colums in solution

    /**
     * Overwrites the solution row with the given 0/1 vector without touching the coverage counts;
     * iteratingGreedySearch recounts them after its drop step, before the next repair.
     */
    public void pasteBestColumn(double[] bestColumnInSolution) {

        for (int i = 0; i < inputInstance.getColumnNumber(); i++) {

            inputInstance.setInputdata(inputInstance.getindexOfColumnInsolution(), i, bestColumnInSolution[i]);

        }

    } // end pasteBestColumn

    /**
     * PROGRES run: preprocessing with k1 and s1, then a fresh phase-2 solution with candidate sets
     * of size s2, then k2 improvement rounds. Each round starts from the best solution, removes
     * and penalizes the highest-utility columns, perturbs costs and drops random columns until a
     * share gama of rows is uncovered. It then recounts and repairs with initialization; a round's
     * cost lower than the best becomes the new best. Returns an array with the best cost at slot 0
     * and the best solution's column flags from slot 1.
     */
    public double[] iteratingGreedySearch(int k1, int k2, int s1, int s2, double lambda, double gama) {

        double temp = 1000000;
        double[] columnInBestSolution = new double[inputInstance.getInput()[0].length + 1];
        double tempCost = 0;
        // Cleared so the report lists only this run's rounds.
        solutionsForFile.clear(); //new time;

        preprocessing(s1, k1);

        phaseOfAlgorithm = 2;
        // Empties the phase-1 solution and its counts so phase 2 builds its own solution from
        // labelled columns only.
        removeColumnInSolution();


        double bestSolutionCost = initialization(s2);


        bestSolution = returnColumnsIndexOfBestSolution();
        bestSolutionItr = -1;
        bestSolutionvalue = (int) bestSolutionCost;
        // Seconds from the button press to the first phase-2 solution, using the start time held
        // in the time field.
        bestSolutiontime = (System.currentTimeMillis() - time) / (1000.0);

        for (int i = 0; i < k2; i++) {

            // Round cost = best cost - cost of penalized columns - cost of dropped columns + net
            // cost of the repair; e.g. 500 - 40 - 60 + 90 gives 490, which beats 500.
            tempCost = bestSolutionCost;
            // In phase 2 computeUtilityOfcolumns takes the highest-utility columns out of the
            // solution and returns their original cost.
            tempCost = tempCost - computeUtilityOfcolumns(lambda);
            // In phase 2 every column's perturbed cost becomes its augmented cost plus its own
            // random offset in [-0.05, 0.05).
            perturbation();
            // Drops random solution columns until at least gama times the data-row count is
            // uncovered, and returns their original cost.
            tempCost = tempCost - dropColumnFromSolution(gama);

            // Counts, proportions and the uncovered count are rebuilt from the reduced solution,
            // since the removals above changed only the solution row.
            updateNumberOfCoveredRowByColumnVariable();
            inputInstance.proportionCalculator();
            numberOfUncoveredrows = numberOfUncoveredRows();



            //compute temporary value of solution
            temp = initialization(s2);

            tempCost = tempCost + temp;
            temp = tempCost;


            // Only a strictly lower cost replaces the best, so ties keep the earlier solution and
            // round.
            if (temp < bestSolutionCost) {
                bestSolutionCost = temp;
                bestSolution = returnColumnsIndexOfBestSolution();
                bestSolutionItr = i;
                bestSolutionvalue = (int) bestSolutionCost;
                bestSolutiontime = (System.currentTimeMillis() - time) / (1000.0);

            }
            // Restores the best solution so every round starts from the best rather than the
            // latest; penalties and augmented costs are not restored and keep accumulating across
            // rounds.
            pasteBestColumn(bestSolution);

            // The local time hides the field, while this.time still holds the start in
            // milliseconds.
            double time = (System.currentTimeMillis() - this.time) / (1000.0);
            // One line per round in the form, with the round number padded on the left by
            // reformIntegersViceVersa.
            form.taskOutput.append(reformIntegersViceVersa((i + 1)) + ") " + "Time: " + twoDForm.format(time) + "  Solution: " + (int) temp + " \n");

            // The same round kept for the report, padded by reformIntegers and reformTime to the
            // table's columns.
            solutionsForFile.add("  " + reformIntegers((i + 1)) + "                          " + reformTime(twoDForm.format(time)) + "                         " + reformIntegers((int) temp));

        }

        // Slot 0 carries the cost, so the solution flags are shifted up by one.
        columnInBestSolution[0] = bestSolutionCost;
        for (int i = 1; i < columnInBestSolution.length; i++) {

            columnInBestSolution[i] = bestSolution[i - 1];
        }
        return columnInBestSolution;

    }//end iterateing greedySearch

    /**
     * A solution column's utility is original cost / (1 + penalties); columns outside the solution
     * get 0. Each column whose utility equals the maximum is penalized: its penalty count rises by
     * 1 and its augmented cost becomes lambda * penalties + original cost. Example: cost 10 with 1
     * penalty gives 5 and cost 6 with none gives 6, so the second is penalized and, with lambda 2,
     * gets augmented cost 8. Phase 2 also takes those columns out of the solution and returns
     * their total original cost; phase 3 keeps them, flags them for the fast search and returns 0.
     */
    public double computeUtilityOfcolumns(double lambda) {

        double[] utilityOfColumns = new double[inputInstance.getInput()[0].length];
        double maxUtilityValue = 0;
        double returnCost = 0;
        for (int i = 0; i < utilityOfColumns.length; i++) {
            if (inputInstance.getInput()[inputInstance.getindexOfColumnInsolution()][i] == 1) {
                utilityOfColumns[i] = inputInstance.getInput()[inputInstance.getindexOfOriginalCost()][i] / (1 + inputInstance.getInput()[inputInstance.getindexOfNumberOfPenalization()][i]);
            }
        }
        // With an empty solution every utility is 0, so every column equals the maximum and is
        // penalized.
        maxUtilityValue = utilityOfColumns[0];
        for (int i = 1; i < utilityOfColumns.length; i++) {
            if (utilityOfColumns[i] > maxUtilityValue) {
                maxUtilityValue = utilityOfColumns[i];
            }
        }

        for (int i = 0; i < utilityOfColumns.length; i++) {
            double numberOpenalization;
            double augmentedCost;


            switch (phaseOfAlgorithm) {
                case 2:
                    if (utilityOfColumns[i] == maxUtilityValue) {
                        numberOpenalization = inputInstance.getInput()[inputInstance.getindexOfNumberOfPenalization()][i] + 1;
                        augmentedCost = lambda * numberOpenalization + inputInstance.getInput()[inputInstance.getindexOfOriginalCost()][i];
                        inputInstance.setInputdata(inputInstance.getindexOfAugmentedCost(), i, augmentedCost);
                        inputInstance.setInputdata(inputInstance.getindexOfNumberOfPenalization(), i, numberOpenalization);
                        inputInstance.setInputdata(inputInstance.getindexOfColumnInsolution(), i, 0);
                        returnCost += inputInstance.getInput()[inputInstance.getindexOfOriginalCost()][i];

                    }
                    break;

                case 3:
                    if (utilityOfColumns[i] == maxUtilityValue) {
                        numberOpenalization = inputInstance.getInput()[inputInstance.getindexOfNumberOfPenalization()][i] + 1;
                        inputInstance.setInputdata(inputInstance.getindexOfNumberOfPenalization(), i, numberOpenalization);
                        augmentedCost = lambda * inputInstance.getInput()[inputInstance.getindexOfNumberOfPenalization()][i] + inputInstance.getInput()[inputInstance.getindexOfOriginalCost()][i];
                        inputInstance.setInputdata(inputInstance.getindexOfAugmentedCost(), i, augmentedCost);
                        inputInstance.setInputdata(inputInstance.getIndexOfFastLocalSearch(), i, 1);
                    }
                    break;
            }
        }

        return returnCost;

    }//end computeUtily of columns

    /**
     * Copies each column's augmented cost into the perturbed-cost row; only phase 2 adds a fresh
     * random offset per column, e.g. augmented 12 gives a perturbed cost between 11.95 and 12.05
     * in phase 2 and exactly 12 in any other phase.
     */
    public void perturbation() {

        Random random = new Random();
        double perturbationNumber = 0;


        for (int i = 0; i < inputInstance.getInput()[0].length; i++) {
            if (phaseOfAlgorithm == 2)
                perturbationNumber = random.nextDouble() * (0.1) - (0.05);
            double PerturbedCost = inputInstance.getInput()[inputInstance.getindexOfAugmentedCost()][i] + perturbationNumber;
            inputInstance.setInputdata(inputInstance.getIndexOfPerturbedCost(), i, PerturbedCost);

        }


    } //end perturbation

    /**
     * The target is min(gama, 1) times the data-row count, e.g. gama 0.3 with 200 rows means at
     * least 60 uncovered rows; a gama above 1 means all rows, and a gama of 0 or less drops
     * nothing. Solution columns are drawn at random by rejection, each dropped from the solution
     * and set B with its original cost added to the result, and the uncovered count is recomputed
     * from scratch after each drop. Finally set B is cleared for every column.
     */
    public double dropColumnFromSolution(double gama) {

        int i = 0;

        double rowsUncover = (Math.min(gama, 1) * (inputInstance.getInput().length - inputInstance.getindexOfStartData()));
        Random random = new Random();
        double cost = 0;
        while (numberOfUncoveredRows() < rowsUncover) {

            int temp = random.nextInt(inputInstance.getInput()[0].length);


            while (!(inputInstance.getInput()[inputInstance.getindexOfColumnInsolution()][temp] == 1)) {
                temp = random.nextInt(inputInstance.getInput()[0].length);

            }

            if (inputInstance.getInput()[inputInstance.getindexOfColumnInsolution()][temp] == 1)
                cost = cost + inputInstance.getInput()[inputInstance.getindexOfOriginalCost()][temp];
            inputInstance.setInputdata(inputInstance.getindexOfColumnInsolution(), temp, 0);
            inputInstance.setInputdata(inputInstance.getIndexOfColumnInSetB(), temp, 0);
        }

        for (i = 0; i < inputInstance.getColumnNumber(); i++) {

            inputInstance.setInputdata(inputInstance.getIndexOfColumnInSetB(), i, 0);

        }
        return cost;

    } // end droplColumnFromSolution

    /**
     * Counts data rows that no solution column covers by scanning the matrix itself rather than
     * numberOfCoveredRowByColumn, so stale counts do not affect it; each call costs up to rows
     * times columns checks.
     */
    public int numberOfUncoveredRows() {

        int counter = 0;

        for (int i = inputInstance.getindexOfStartData(); i < inputInstance.getInput().length; i++) {

            int flag = 0;
            for (int j = 0; j < inputInstance.getInput()[0].length; j++) {
                if (inputInstance.getInput()[i][j] == 1 && inputInstance.getInput()[inputInstance.getindexOfColumnInsolution()][j] == 1) {
                    flag = 1;
                    break;
                }

            }
            if (flag == 0) {
                counter++;
            }


        }

        return counter;


    } // end numberOfUncovered

    public void updateNumberOfCoveredRowByColumnVariable()  // recount how many solution columns cover each row
    {

        // Starts from zero so any drift in the counts left by earlier drops is discarded.
        Arrays.fill(numberOfCoveredRowByColumn, 0);
        for (int i = inputInstance.getindexOfStartData(); i < inputInstance.getInput().length; i++) {
            for (int j = 0; j < inputInstance.getInput()[0].length; j++) {


                if (inputInstance.getInput()[i][j] == 1 && inputInstance.getInput()[inputInstance.getindexOfColumnInsolution()][j] == 1) {
                    numberOfCoveredRowByColumn[i - inputInstance.getindexOfStartData()] += 1;

                }

            }
        }
    } // end updateNumberOfCoveredRowByColumnVariable

    /**
     * Sums the perturbed-cost row over the solution columns.
     */
    public double perturbedCostCalculator() {

        double updatedCost = 0;

        for (int i = 0; i < inputInstance.getInput()[0].length; i++) {
            if (inputInstance.getInput()[inputInstance.getindexOfColumnInsolution()][i] == 1) {
                updatedCost += inputInstance.getInput()[inputInstance.getIndexOfPerturbedCost()][i];
            }

        }
        return updatedCost;
    }

    /**
     * Sums the augmented-cost row over the solution columns; guidedLocalSearch uses this total as
     * the current cost that moves must beat.
     */
    public double augmentedCostCalculator() {

        double updatedCost = 0;

        for (int i = 0; i < inputInstance.getInput()[0].length; i++) {
            if (inputInstance.getInput()[inputInstance.getindexOfColumnInsolution()][i] == 1) {
                updatedCost += inputInstance.getInput()[inputInstance.getindexOfAugmentedCost()][i];
            }

        }
        return updatedCost;
    }

    /**
     * Sums the original-cost row over the solution columns; guidedLocalSearch uses it for the cost
     * of its start solution.
     */
    public double originalCostCalculator() {

        double updatedCost = 0;

        for (int i = 0; i < inputInstance.getInput()[0].length; i++) {
            if (inputInstance.getInput()[inputInstance.getindexOfColumnInsolution()][i] == 1) {
                updatedCost += inputInstance.getInput()[inputInstance.getindexOfOriginalCost()][i];
            }

        }
        return updatedCost;
    }


    /**
     * Runs the PROGRES search iterationNumber times, reloading the file at s before each run so
     * runs do not share state; row i of the result holds run i's cost followed by its solution
     * flags. Each row is replaced by the array iteratingGreedySearch returns.
     */
    public double[][] algorithmPerform(int k1, int k2, int s1, int s2, double lambda, double gama, int iterationNumber, String s) throws Exception {


        double[][] results = new double[iterationNumber][inputInstance.getInput()[0].length + 1];
        for (int i = 0; i < iterationNumber; i++) {
            reNewInput(s);
            results[i] = iteratingGreedySearch(k1, k2, s1, s2, lambda, gama); //call iteratingGreedySearch and compute results;

        }
        return results;
    }

    /**
     * Returns a * bestSolution / number of solution columns, e.g. a 0.2, cost 500 and 50 columns
     * give 2.0; with no solution columns the double division yields infinity, or NaN when
     * bestSolution is also 0.
     */
    public double lambdaCalculator(double bestSolution, double a) {

        double sum = 0;

        for (int i = 0; i < inputInstance.getColumnNumber(); i++) {

            if (inputInstance.getInput()[inputInstance.getindexOfColumnInsolution()][i] == 1)
                sum += 1;

        }

        return a * (bestSolution / sum);
    }


    /**
     * One move of the single-column neighbourhood: tries solution columns in random order, drops
     * one, repairs with initialization in phase 3 and accepts the first trial whose augmented cost
     * is below currentSolution, or whose original cost is below totalOriginalCost when aspiration
     * is 1. Each trial starts from the snapshot of the solution row and the coverage counts taken
     * on entry, and with no accepted move the snapshot is restored. Returns the accepted augmented
     * cost, or currentSolution, and updates totalOriginalCost on acceptance.
     */
    public double glsSearchInNeighbourhoods(double currentSolution, int s1, int aspiration) {

        // Snapshot of all attribute rows; only the solution row is ever copied back from it.
        double temp[][] = glsCopyInputPropetyRows();

        double bestSolution = currentSolution;
        int i;


        int flag = 0;
        int firstFlag = 0;
        Random random = new Random();
        int randomNumber1 = 0;

        java.util.ArrayList list = new java.util.ArrayList();

        int[] tempNumberOfCovered = new int[numberOfCoveredRowByColumn.length];


        // Coverage counts that match the solution on entry; each trial restarts from them.
        System.arraycopy(numberOfCoveredRowByColumn, 0, tempNumberOfCovered, 0, numberOfCoveredRowByColumn.length);

        // Pool of untried columns; each index is drawn at most once per call.
        for (i = 0; i < inputInstance.getColumnNumber(); i++) {
            list.add(i, i);
        }

        glsClearColumnInSetB();
        while (list.size() > 0) {
            // Restores the solution row, so the columns added by the previous rejected trial's
            // repair are gone.
            glsPasetToInput(temp, inputInstance.getindexOfColumnInsolution());
            randomNumber1 = random.nextInt(list.size());

            Object firstindex = list.get(randomNumber1);
            list.remove(randomNumber1);
            randomNumber1 = Integer.parseInt(firstindex.toString());
            // Skips columns outside the solution and columns that cover a row no other column in
            // the matrix covers, since the phase-3 repair never picks the flagged column back and
            // such a row would stay uncovered.
            while (inputInstance.getInput()[inputInstance.getindexOfColumnInsolution()][randomNumber1] == 0 || glsRowCoveredOnlyBy(randomNumber1, randomNumber1)) {

                if (list.size() == 0) {
                    firstFlag = 1;
                    break;
                } else {
                    randomNumber1 = random.nextInt(list.size());

                    firstindex = list.get(randomNumber1);
                    list.remove(randomNumber1);
                    randomNumber1 = Integer.parseInt(firstindex.toString());
                }
            }
            if (firstFlag == 1)
                break;
            // Trial costs start from the current solution's values and are adjusted below for the
            // drop and during the repair.
            tempOriginalCost = totalOriginalCost;
            tempAugmentedCost = currentSolution;
            inputInstance.setInputdata(inputInstance.getindexOfColumnInsolution(), randomNumber1, 0);
            // The local-search flag keeps addColumnForSetB from adding this column back during the
            // repair.
            inputInstance.setInputdata(inputInstance.getIndexOfLocalSearch(), randomNumber1, 1);
            // Restore the entry counts, then take away the dropped column's cover.
            System.arraycopy(tempNumberOfCovered, 0, numberOfCoveredRowByColumn, 0, numberOfCoveredRowByColumn.length);
            glsUpdateNumberOfCoveredRowByColumnVariable(randomNumber1);


            // Rebuilt from the counts so initialization can list the columns able to cover the
            // rows now open.
            uncoveredRows.clear();

            for (int w = 0; w < numberOfCoveredRowByColumn.length; w++) {
                if (numberOfCoveredRowByColumn[w] == 0) {
                    uncoveredRows.add(w);
                }

            }


            tempAugmentedCost = tempAugmentedCost - inputInstance.getInput()[inputInstance.getindexOfAugmentedCost()][randomNumber1];

            tempOriginalCost = tempOriginalCost - inputInstance.getInput()[inputInstance.getindexOfOriginalCost()][randomNumber1];
            // Adds the rows now uncovered to numberOfUncoveredrows; it adds rather than assigns,
            // relying on the previous repair having brought that count down to 0.
            glsNumberOfUncoveredRows();


            // The return value is not used; the trial's cost is followed in tempOriginalCost and
            // tempAugmentedCost instead.
            initialization(s1);


            // Aspiration accepts any trial that beats the current solution's original cost even if
            // its augmented cost is higher.
            if (aspiration == 1 && tempOriginalCost < totalOriginalCost) {
                bestSolution = tempAugmentedCost;
                flag = 1;

                inputInstance.setInputdata(inputInstance.getIndexOfLocalSearch(), randomNumber1, 0);

                totalOriginalCost = tempOriginalCost;
                break;
            } else if (tempAugmentedCost < currentSolution) {
                bestSolution = tempAugmentedCost;
                flag = 1;

                inputInstance.setInputdata(inputInstance.getIndexOfLocalSearch(), randomNumber1, 0);

                totalOriginalCost = tempOriginalCost;
                break;
            } else {
                // Rejected: the column is marked back in the solution and unflagged; the columns
                // the repair added are undone when the next trial pastes the snapshot.
                inputInstance.setInputdata(inputInstance.getindexOfColumnInsolution(), randomNumber1, 1);
                inputInstance.setInputdata(inputInstance.getIndexOfLocalSearch(), randomNumber1, 0);

                glsClearColumnInSetB();
                Arrays.fill(columnSearched, 0);

            }
        }

        // With no move accepted the solution as it was on entry is restored; the counts are
        // recomputed in either case.
        if (flag == 0)
            glsPasetToInput(temp, inputInstance.getindexOfColumnInsolution());
        updateNumberOfCoveredRowByColumnVariable();
        glsClearColumnInSetB();
        Arrays.fill(columnSearched, 0);

        return bestSolution;


    }//end search in neighbourhood

    /**
     * Two-column variant: the first column comes only from solution columns whose fast-search flag
     * is 1, the second from any other solution column, and both are dropped before the repair.
     * Acceptance follows the same two rules as glsSearchInNeighbourhoods. On success the second
     * column and every column added by the repair get the fast-search flag; a first column for
     * which no second column works loses its flag, so later calls skip it until it is flagged
     * again.
     */
    public double glsFastSearchInNeighbourhoods(double currentSolution, int s1, int aspiration) {

        double temp[][] = glsCopyInputPropetyRows();
        double bestSolution = currentSolution;

        int flag = 0;
        int i;
        int secondFlag = 0;
        int firstFlag = 0;
        Random random = new Random();
        int randomNumber1 = 0;
        int randomNumber2 = 0;
        java.util.ArrayList list1 = new java.util.ArrayList();
        java.util.ArrayList list2 = new java.util.ArrayList();

        int[] tempNumberOfCovered = new int[numberOfCoveredRowByColumn.length];

        System.arraycopy(numberOfCoveredRowByColumn, 0, tempNumberOfCovered, 0, numberOfCoveredRowByColumn.length);


        for (i = 0; i < inputInstance.getColumnNumber(); i++) {
            list1.add(i, i);
        }
        glsClearColumnInSetB();

        while (list1.size() > 0) {
            randomNumber1 = random.nextInt(list1.size());

            Object firstindex = list1.get(randomNumber1);
            list1.remove(randomNumber1);
            randomNumber1 = Integer.parseInt(firstindex.toString());
            // Only solution columns with fast-search flag 1 qualify as the first column; once none
            // remain the call ends without a move.
            while ((inputInstance.getInput()[inputInstance.getindexOfColumnInsolution()][randomNumber1] != 1) || (inputInstance.getInput()[inputInstance.getIndexOfFastLocalSearch()][randomNumber1] != 1)) {

                if (list1.size() == 0) {
                    firstFlag = 1;
                    break;
                } else {
                    randomNumber1 = random.nextInt(list1.size());

                    firstindex = list1.get(randomNumber1);
                    list1.remove(randomNumber1);
                    randomNumber1 = Integer.parseInt(firstindex.toString());
                }
            }
            if (firstFlag == 1)
                break;
            // Drops the first column; the paste at the top of the inner loop puts it back, so it
            // is dropped again for each pair tried below.
            inputInstance.setInputdata(inputInstance.getindexOfColumnInsolution(), randomNumber1, 0);
            inputInstance.setInputdata(inputInstance.getIndexOfLocalSearch(), randomNumber1, 1);

            // list2 is empty here and is refilled with value i at index i, so
            // remove(randomNumber1) removes by index and thereby removes the first column itself.
            for (i = 0; i < inputInstance.getColumnNumber(); i++) {
                list2.add(i, i);
            }
            secondFlag = 0;

            list2.remove(randomNumber1);
            Object secondIndex;

            while (list2.size() > 0) {

                glsPasetToInput(temp, inputInstance.getindexOfColumnInsolution());
                randomNumber2 = random.nextInt(list2.size());

                secondIndex = list2.get(randomNumber2);
                list2.remove(randomNumber2);
                randomNumber2 = Integer.parseInt(secondIndex.toString());
                // The second column must be in the solution, and the pair must not include a row
                // that only these two columns cover.
                while (inputInstance.getInput()[inputInstance.getindexOfColumnInsolution()][randomNumber2] == 0 || glsRowCoveredOnlyBy(randomNumber1, randomNumber2)) {

                    if (list2.size() == 0) {
                        secondFlag = 1;
                        break;

                    } else {

                        randomNumber2 = random.nextInt(list2.size());
                        secondIndex = list2.get(randomNumber2);
                        list2.remove(randomNumber2);
                        randomNumber2 = Integer.parseInt(secondIndex.toString());
                    }
                }

                if (secondFlag == 1)
                    break;
                // Trial costs are reset from the current solution for each pair.
                tempOriginalCost = totalOriginalCost;
                tempAugmentedCost = currentSolution;

                inputInstance.setInputdata(inputInstance.getindexOfColumnInsolution(), randomNumber1, 0);
                inputInstance.setInputdata(inputInstance.getIndexOfLocalSearch(), randomNumber1, 1);
                inputInstance.setInputdata(inputInstance.getindexOfColumnInsolution(), randomNumber2, 0);
                inputInstance.setInputdata(inputInstance.getIndexOfLocalSearch(), randomNumber2, 1);

                // Counts are rebuilt from the entry snapshot minus the cover of both dropped
                // columns.
                System.arraycopy(tempNumberOfCovered, 0, numberOfCoveredRowByColumn, 0, numberOfCoveredRowByColumn.length);
                glsUpdateNumberOfCoveredRowByColumnVariable(randomNumber1);
                glsUpdateNumberOfCoveredRowByColumnVariable(randomNumber2);

                uncoveredRows.clear();

                for (int w = 0; w < numberOfCoveredRowByColumn.length; w++) {
                    if (numberOfCoveredRowByColumn[w] == 0) {
                        uncoveredRows.add(w);
                    }

                }

                tempAugmentedCost = tempAugmentedCost - inputInstance.getInput()[inputInstance.getindexOfAugmentedCost()][randomNumber1];

                tempAugmentedCost = tempAugmentedCost - inputInstance.getInput()[inputInstance.getindexOfAugmentedCost()][randomNumber2];

                tempOriginalCost = tempOriginalCost - inputInstance.getInput()[inputInstance.getindexOfOriginalCost()][randomNumber1];

                tempOriginalCost = tempOriginalCost - inputInstance.getInput()[inputInstance.getindexOfOriginalCost()][randomNumber2];
                glsNumberOfUncoveredRows();
                // Cleared so that after the repair it holds only this trial's added columns.
                addColumns.clear();
                initialization(s1);


                if (aspiration == 1 && tempOriginalCost < totalOriginalCost) {
                    bestSolution = tempAugmentedCost;
                    flag = 1;

                    inputInstance.setInputdata(inputInstance.getIndexOfLocalSearch(), randomNumber1, 0);
                    inputInstance.setInputdata(inputInstance.getIndexOfLocalSearch(), randomNumber2, 0);
                    // The accepted move flags the second column and all repair columns for later
                    // fast moves.
                    inputInstance.setInputdata(inputInstance.getIndexOfFastLocalSearch(), randomNumber2, 1);
                    for (i = 0; i < addColumns.size(); i++) {
                        Object addcolumn = addColumns.get(i);
                        inputInstance.setInputdata(inputInstance.getIndexOfFastLocalSearch(), Integer.parseInt(addcolumn.toString()), 1);
                    }
                    totalOriginalCost = tempOriginalCost;


                    break;
                } else if (tempAugmentedCost < currentSolution) {
                    bestSolution = tempAugmentedCost;
                    flag = 1;

                    inputInstance.setInputdata(inputInstance.getIndexOfLocalSearch(), randomNumber1, 0);
                    inputInstance.setInputdata(inputInstance.getIndexOfLocalSearch(), randomNumber2, 0);
                    inputInstance.setInputdata(inputInstance.getIndexOfFastLocalSearch(), randomNumber2, 1);
                    for (i = 0; i < addColumns.size(); i++) {
                        Object addcolumn = addColumns.get(i);
                        inputInstance.setInputdata(inputInstance.getIndexOfFastLocalSearch(), Integer.parseInt(addcolumn.toString()), 1);
                    }


                    totalOriginalCost = tempOriginalCost;
                    break;
                } else {
                    // Rejected pair: only the second column is restored here; the next inner pass
                    // pastes the snapshot and drops the first column again.
                    inputInstance.setInputdata(inputInstance.getindexOfColumnInsolution(), randomNumber2, 1);
                    inputInstance.setInputdata(inputInstance.getIndexOfLocalSearch(), randomNumber2, 0);
                    glsClearColumnInSetB();
                    Arrays.fill(columnSearched, 0);

                }
            }
            if (flag == 1)
                break;
            else {
                // No second column worked: put the first column back, clear both its flags and
                // restore the snapshot before another first column is tried.
                inputInstance.setInputdata(inputInstance.getindexOfColumnInsolution(), randomNumber1, 1);
                inputInstance.setInputdata(inputInstance.getIndexOfLocalSearch(), randomNumber1, 0);
                inputInstance.setInputdata(inputInstance.getIndexOfFastLocalSearch(), randomNumber1, 0);
                glsPasetToInput(temp, inputInstance.getindexOfColumnInsolution());
            }
        }
        if (flag == 0)
            glsPasetToInput(temp, inputInstance.getindexOfColumnInsolution());
        updateNumberOfCoveredRowByColumnVariable();
        glsClearColumnInSetB();

        Arrays.fill(columnSearched, 0);


        return bestSolution;


    }// fast Searceh in neighbourhood

    /**
     * Subtracts one from the count of each data row the column covers; called after the column has
     * been dropped from the solution.
     */
    public void glsUpdateNumberOfCoveredRowByColumnVariable(int indexOfColumn) {
        for (int i = inputInstance.getindexOfStartData(); i < inputInstance.getInput().length; i++) {

            if (inputInstance.getInput()[i][indexOfColumn] == 1) {
                numberOfCoveredRowByColumn[i - inputInstance.getindexOfStartData()] -= 1;
            }
        }
    }

    /**
     * Returns true when some data row covered by column1 or column2 has no other covering column
     * anywhere in the matrix, counting every column and not only solution ones; passing the same
     * column twice checks that column alone.
     */
    public boolean glsRowCoveredOnlyBy(int column1, int column2) { // such a row could not be covered again once both are dropped
        for (int j = inputInstance.getindexOfStartData(); j < inputInstance.getInput().length; j++) {
            if (inputInstance.getInput()[j][column1] == 1 || inputInstance.getInput()[j][column2] == 1) {
                int i = 0;
                while (i < inputInstance.getColumnNumber() && (inputInstance.getInput()[j][i] == 0 || i == column1 || i == column2))
                    i++;
                if (i == inputInstance.getColumnNumber())
                    return true;
            }
        }
        return false;
    }

    /**
     * Counts data rows whose cover count is 0 and adds that number to numberOfUncoveredrows, e.g.
     * a previous value of 0 and counts 0, 2 and 0 leave 2.
     */
    public void glsNumberOfUncoveredRows() {
        int counter = 0;
        for (int i = 0; i < numberOfCoveredRowByColumn.length; i++) {
            if (numberOfCoveredRowByColumn[i] == 0) {
                counter++;
            }
        }
        numberOfUncoveredrows += counter;


    }

    /**
     * Zeroes the set-B row so the next repair starts with no candidate excluded for having been
     * picked before.
     */
    public void glsClearColumnInSetB() {

        for (int i = 0; i < inputInstance.getInput()[0].length; i++) {
            inputInstance.setInputdata(inputInstance.getIndexOfColumnInSetB(), i, 0);
        }

    }

    /**
     * Copies every row above getindexOfStartData() into a new array, one entry per column; the
     * neighbourhood searches use it as their snapshot.
     */
    public double[][] glsCopyInputPropetyRows() {

        double[][] temp = new double[inputInstance.getindexOfStartData()][inputInstance.getColumnNumber()];

        for (int j = 0; j < inputInstance.getindexOfStartData(); j++) {
            for (int i = 0; i < inputInstance.getColumnNumber(); i++) {
                temp[j][i] = inputInstance.getInput()[j][i];
            }
        }
        return temp;

    }

    /**
     * Copies row indexOfRow of source back into the input, so source must have at least indexOfRow
     * + 1 rows, as a glsCopyInputPropetyRows snapshot has for any attribute row.
     */
    public void glsPasetToInput(double[][] source, int indexOfRow) {


        for (int i = 0; i < inputInstance.getColumnNumber(); i++) {
            inputInstance.setInputdata(indexOfRow, i, source[indexOfRow][i]);
        }


    }

    /**
     * Augmented cost with a fixed lambda of 0.1: original cost plus 0.1 per penalty, summed over
     * solution columns; e.g. cost 20 with 3 penalties counts as 20.3.
     */
    public double glsAugmentedCostCalculator() {

        double updatedCost = 0;
        double lambda = 0.1;

        for (int i = 0; i < inputInstance.getInput()[0].length; i++) {
            if (inputInstance.getInput()[inputInstance.getindexOfColumnInsolution()][i] == 1) {
                updatedCost += inputInstance.getInput()[inputInstance.getindexOfOriginalCost()][i];
                updatedCost += lambda * inputInstance.getInput()[inputInstance.getindexOfNumberOfPenalization()][i];
            }

        }
        return updatedCost;
    }


    /**
     * Guided local search: reloads the file and builds a start solution with preprocessing(1, 1),
     * where each greedy step takes the single cheapest-proportion candidate, then switches to
     * phase 3. Each of iterationNumber rounds runs one neighbourhood move, kind 1 single-column
     * and kind 2 fast two-column. When the move does not lower the augmented cost, the
     * highest-utility columns are penalized with lambda from lambdaCalculator and proportions are
     * recomputed. Tracks the lowest original cost seen and returns it at slot 0, followed by that
     * solution's column flags.
     */
    public double[][] guidedLocalSearch(int iterationNumber, int kindOfAlgorithm, double lambdaCoefficient, int setCardinal, int aspiration, String s) throws Exception {
        int s1 = 1;               // for preprocessing
        int k1 = 1;
        int flag = 0;
        int timeFlag = 0;

        reNewInput(s);
        double currentSolution = 0;
        double minimumCost = 1000;
        double[] columnInSolution = new double[inputInstance.getColumnNumber()];
        double[][] result = new double[1][columnInSolution.length + 1];
        double time = 0;
        int counter = 0;
        solutionsForFile.clear(); //new time;

        //setCardinal is a variable which is the number of S in glsSearchInNeighbourhood

        preprocessing(s1, k1);

        phaseOfAlgorithm = 3;
        // Counts must match the start solution before the first neighbourhood move takes its
        // snapshot of them.
        updateNumberOfCoveredRowByColumnVariable();
        // The start solution's original cost seeds the current cost, the running original cost and
        // the best cost alike.
        double bestSolution = originalCostCalculator();
        totalOriginalCost = bestSolution;
        minimumCost = bestSolution;
        columnInSolution = returnColumnsIndexOfBestSolution();
        bestSolutionItr = -1;
        bestSolutionvalue = (int) minimumCost;
        bestSolutiontime = (System.currentTimeMillis() - this.time) / (1000.0);

        for (int i = 0; i < iterationNumber; i++) {
            // A kind other than 1 or 2 runs no move and leaves currentSolution at its last value,
            // which is 0 in the first round.
            if (kindOfAlgorithm == 1)
                currentSolution = glsSearchInNeighbourhoods(bestSolution, setCardinal, aspiration);
            else if (kindOfAlgorithm == 2) {
                currentSolution = glsFastSearchInNeighbourhoods(bestSolution, setCardinal, aspiration);

            }
            // Any strictly lower augmented cost counts as an improvement and skips the penalty
            // step for this round.
            if (currentSolution < bestSolution) {
                bestSolution = currentSolution;
                flag = 1;
            } else
                flag = 0;

            // A round without improvement penalizes, then refreshes perturbed costs (equal to
            // augmented costs in phase 3) and proportions so the next repair sees the new costs.
            if (flag == 0) {
                // Lambda is scaled by the best original cost found so far and the current number
                // of solution columns.
                computeUtilityOfcolumns(lambdaCalculator(minimumCost, lambdaCoefficient));
                perturbation();
                inputInstance.proportionCalculator();


            }

            // The current cost is re-read as the augmented total of the current solution, since
            // the penalties may have just raised it.
            bestSolution = augmentedCostCalculator();

            // The best solution is judged on original cost, which accepted moves keep in
            // totalOriginalCost.
            if (totalOriginalCost < minimumCost) {
                minimumCost = totalOriginalCost;
                columnInSolution = returnColumnsIndexOfBestSolution();
                bestSolutionItr = i;
                bestSolutionvalue = (int) minimumCost;
                timeFlag = 1;
            }

            time = (System.currentTimeMillis() - this.time) / (1000.0);
            if (timeFlag == 1)
                bestSolutiontime = time;
            timeFlag = 0;

            // The form shows the running original cost, not the augmented cost the moves are
            // judged by.
            form.taskOutput.append(reformIntegersViceVersa((i + 1)) + ") " + "Time: " + twoDForm.format(time) + "  Solution: " + (int) totalOriginalCost + " \n");
            counter = i + 1;
            time = Double.valueOf(twoDForm.format(time));
            solutionsForFile.add("  " + reformIntegers((counter)) + "                          " + reformTime(twoDForm.format(time)) + "                         " + reformIntegers((int) totalOriginalCost));

        }

        // Slot 0 carries the best original cost; the flags are shifted up by one behind it.
        result[0][0] = minimumCost;

        for (int i = 1; i < result[0].length; i++) {
            result[0][i] = columnInSolution[i - 1];
        }

        return result;
    }

    /**
     * Writes a plain-text report: a header with the user.name system property and the current
     * date, the algorithm and its parameters, one line per round from solutionsForFile with the
     * best one marked, a summary line, the best columns ten to a line, and the process time. The
     * algorithm is taken from phaseOfAlgorithm (3 means guided local search, any other value
     * PROGRES), and the parameters are read from the form at export time.
     */
    public void writeToFile(double[][] columns, double time, String s) throws IOException
    {
        int counter = 0;   // to make columns per line;
        String move;

        // The aspiration setting is printed as Yes for any value other than 0.
        if (form.aspiration() == 0) {
            move = "No";
        } else {
            move = "Yes";
        }

        File file = new File(s);
        FileWriter writeFile1 = new FileWriter(file);
        PrintWriter writer1 = new PrintWriter(writeFile1);
        BufferedWriter out = new BufferedWriter(writer1);
        String username = System.getProperty("user.name");
        out.write("                        Set Covering Demo Results");
        out.newLine();
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date();

        out.write("User: " + username);
        out.write("                                        Date: " + dateFormat.format(date));
        out.newLine();
        out.newLine();
        out.newLine();
        out.newLine();
        if (phaseOfAlgorithm == 3) {
            out.write("Algorithm: Guided Local Search");
            out.write("               Instance Name: " + form.getInstanceName());

            out.newLine();
            out.newLine();
            out.newLine();
            out.newLine();
            out.write("                             Parameters ");
            out.newLine();
            out.write("_____________________________________________________________________");
            out.newLine();
            out.newLine();
            out.write("Number of Columns in set B: " + reformIntegers(form.getGlsS1()) + "           a(Lambda Coefficient): " + form.getLambdaCoefficient());
            out.newLine();
            out.write("Number of Iterations      : " + reformIntegers(form.getIterationNumbre()) + "           Aspiration Move      : " + move);


        } else {
            out.write("Algorithm: PROGRES");
            out.write("                          Instance Name: " + form.getInstanceName());

            out.newLine();
            out.newLine();
            out.newLine();
            out.newLine();
            out.write("                             Parameters ");
            out.newLine();
            out.write("_____________________________________________________________________");
            out.newLine();
            out.newLine();
            out.write("Ph1 Itr: " + reformIntegers(form.getk1()) + "                 Ph1 S: " + reformIntegers(form.gets1()) + "                Lambda: " + form.getLambda());
            out.newLine();
            out.write("Ph2 Itr: " + reformIntegers(form.getk2()) + "                 Ph2 S: " + reformIntegers(form.gets2()) + "                Gamma : " + form.getGama());
        }
        out.newLine();
        out.newLine();
        out.newLine();
        out.newLine();
        out.newLine();
        out.newLine();
        out.write("                         Detailed Results");
        out.newLine();
        out.write("Iteration                       Time                        Solution");
        out.newLine();
        out.write("_____________________________________________________________________");
        out.newLine();
        out.newLine();
        for (int i = 0; i < solutionsForFile.size(); i++) {
            out.write(solutionsForFile.get(i).toString() + " ");
            // bestSolutionItr is 0-based like the list index; with -1 no line is marked.
            if (i == this.bestSolutionItr) {
                out.write("<<< Best Solution ");
            }
            out.newLine();
        }
        out.newLine();
        // The printed iteration is bestSolutionItr + 1, so a best found before the first round
        // shows as iteration 0.
        out.write("Best solution is " + bestSolutionvalue + "  in iteration " + (bestSolutionItr + 1) + "  with time equals to " + twoDForm.format(bestSolutiontime) + " seconds.");
        out.newLine();
        out.newLine();
        out.newLine();
        out.write("                 Columns In The Best Solution");
        out.newLine();
        out.write("____________________________________________________________________");
        out.newLine();
        out.newLine();
        // Entry i is printed as column number i, 1-based as in the form, ten per line: the counter
        // restarts after each line break, so 23 columns fill two lines and put 3 on a third.
        for (int i = 1; i < columns[0].length; i++) {
            if (columns[0][i] == 1) {
                out.write(reformIntegers(i) + "   ");
                counter++;
            }
            if (counter == 10) {
                out.newLine();
                counter = 0;
            }

        }
        out.newLine();
        out.newLine();
        out.newLine();
        out.write("Process time: " + twoDForm.format(time) + " seconds.");
        out.newLine();
        out.write("Demo Run Complete.");
        out.close();

    }//end writeToFile

    /**
     * Right-pads to four characters for 0 to 999 (1 digit gets 3 spaces, 2 digits get 2, 3 digits
     * get 1), e.g. 7 gives "7   ", 42 gives "42  " and 305 gives "305 "; 1000 and above come back
     * unpadded. Integer division by 10 is 0 for -9 to 9, so small negative numbers also get 3
     * spaces.
     */
    public String reformIntegers(int input) {

        String s = "";
        if (input / 10 == 0) {
            s = input + "   ";
        } else
            //noinspection IfStatementWithTooManyBranches
            if (input / 1000 == 0) {
                if (input / 100 == 0) {
                    s = input + "  ";
                } else {
                    s = input + " ";
                }
            } else
                s = input + "";
        return s;

    }


    /**
     * Adds one trailing space to values below 100, so twoDForm strings such as 05.30 (five
     * characters) take the same width as 100.00 (six).
     */
    public String reformTime(String input) {

        String s = "";

        if (Double.parseDouble(input) / 100 >= 1)
            s = input + "";
        else
            s = input + " ";


        return s;

    }


    /**
     * Left-pads by digit count: 1 digit gets 6 spaces, 2 digits 4 and 3 digits 2, while 1000 and
     * above get none; e.g. 7 becomes six spaces then 7, and 42 becomes four spaces then 42.
     */
    public String reformIntegersViceVersa(int input) {

        String s = "";
        if (input / 10 == 0) {
            s = "      " + input;
        } else
            //noinspection IfStatementWithTooManyBranches
            if (input / 1000 == 0) {
                if (input / 100 == 0) {
                    s = "    " + input;
                } else {
                    s = "  " + input;
                }
            } else
                s = input + "";
        return s;

    }


}// end class AlgorithmBody

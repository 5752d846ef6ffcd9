/*
 * Loads a set covering instance into one double matrix. The first ten rows hold per-column values:
 * costs, cost per covered row, and flags or counters. Each later row is a row to cover, with 1 in
 * every column that covers it. The file constructor fills the costs and coverage, then calls
 * proportionCalculator, which reads the perturbed cost row and the coverage rows. Other code reads
 * and writes the matrix through getInput and setInputdata, finding property rows by the index
 * getters.
 */
package JalriVio;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

public class Input {

    // rows 0..9 hold one property per column, the rows of the instance start at indexOfStartData
    private int indexOfOriginalCost = 0;
    private int indexOfPerturbedCost = 1;
    private int indexOfAugmentedCost = 2;
    private int indexOfProportionCost = 3;
    private int indexOfColumnInsolution = 4;
    private int indexOfColumnInSetB = 5;
    private int indexOfLabledColumn = 6;
    private int indexOfLocalSearch = 7;
    private int indexOfFastLocalSearch = 8;
    private int indexOfNumberOfPenalization = 9;
    private int indexOfStartData = 10;
    private int numberOfRowToCover;
    private int columnNumber;
    private double[][] input;

    /*---------constructor of an empty instance-----------*/
    public Input() {
        // The empty instance has ten zero-length property rows and no rows to cover, and
        // columnNumber stays 0, so proportionCalculator does nothing on it.
        input = new double[indexOfStartData][0];
    }

    /*---------constructor: reads an OR-Library set covering file-----------*/
    public Input(String s) throws FileNotFoundException {

        Scanner scanner = new Scanner(new File(s));
        numberOfRowToCover = scanner.nextInt();
        columnNumber = scanner.nextInt();
        // Rows 4 to 9 start at 0.0 by array default; only the three cost rows and the coverage
        // cells are set here.
        input = new double[indexOfStartData + numberOfRowToCover][columnNumber];

        for (int i = 0; i < columnNumber; i++) { //cost of each column;
            double cost = Double.parseDouble(scanner.next());
            input[indexOfOriginalCost][i] = cost;
            input[indexOfPerturbedCost][i] = cost;
            input[indexOfAugmentedCost][i] = cost;
        }

        for (int j = 0; j < numberOfRowToCover; j++) { //number of columns which cover the row, then those columns;
            int numberOfColumns = scanner.nextInt();
            for (int k = 0; k < numberOfColumns; k++) {
                // Column numbers in the file are 1-based, so 1 is subtracted; a column listed
                // twice for a row just sets the same cell again.
                input[indexOfStartData + j][scanner.nextInt() - 1] = 1;
            }
        }
        scanner.close();
        proportionCalculator();

    }// end constructor

    public void proportionCalculator() { // perturbed cost divided by number of rows the column covers

        for (int i = 0; i < columnNumber; i++) {
            int counter = 0;
            for (int j = indexOfStartData; j < input.length; j++) {
                if (input[j][i] == 1)
                    counter++;
            }
            // A perturbed cost of 6 in a column covering 3 rows gives 2. A column covering no rows
            // divides by zero in double arithmetic, giving Infinity, or NaN when the cost is 0.
            input[indexOfProportionCost][i] = input[indexOfPerturbedCost][i] / counter;
        }

    }// end proportionCalculator

    public double[][] getInput() {
        return input;
    }

    public void setInputdata(int row, int column, double value) {
        input[row][column] = value;
    }

    /**
     * Counts the ten property rows too, so it exceeds getnumberOfRowToCover by indexOfStartData.
     */
    public int getRowNumber() {
        return input.length;
    }

    public int getnumberOfRowToCover() {
        return numberOfRowToCover;
    }

    public int getColumnNumber() {
        return columnNumber;
    }

    public int getindexOfOriginalCost() {
        return indexOfOriginalCost;
    }

    public int getIndexOfPerturbedCost() {
        return indexOfPerturbedCost;
    }

    public int getindexOfAugmentedCost() {
        return indexOfAugmentedCost;
    }

    public int getIndexOfProportionCost() {
        return indexOfProportionCost;
    }

    public int getindexOfColumnInsolution() {
        return indexOfColumnInsolution;
    }

    public int getIndexOfColumnInSetB() {
        return indexOfColumnInSetB;
    }

    public int getindexOfLabledColumn() {
        return indexOfLabledColumn;
    }

    public int getIndexOfLocalSearch() {
        return indexOfLocalSearch;
    }

    public int getIndexOfFastLocalSearch() {
        return indexOfFastLocalSearch;
    }

    public int getindexOfNumberOfPenalization() {
        return indexOfNumberOfPenalization;
    }

    public int getindexOfStartData() {
        return indexOfStartData;
    }

}// end class Input

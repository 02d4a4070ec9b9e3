/*
 * Holds a named array of double values for one gene, filled either one slot at a time in order
 * through addData or all at once through addDataSet.
 */
package backend.algorithm;

public class GeneData {
    final int MAX_CAPACITY = 10;
    String name;
    double data [];
    int numDataSets;
    int nextIndex;

    public GeneData(String n, int numDataSets) {
        nextIndex = 0;
        name = n;
        this.numDataSets = numDataSets;
        // Exceeding MAX_CAPACITY only prints a warning; the array is still sized to numDataSets.
        if (this.numDataSets > MAX_CAPACITY)
            System.out.println ("Too many data sets.");
        data = new double[this.numDataSets];
    }

    public void addDataSet (double [] regionVal) {
        // Replaces the array reference with the caller's array, so later changes to that array
        // show here and its length may differ from numDataSets.
        data = regionVal;
    }

    /* call is a failure if index != number of data points already added
     * i.e. index != nextIndex
     */
    public boolean addData (int i, double dataVal) {
        // nextIndex advances on every call, accepted or not, so after a rejected call the next
        // accepted index is one higher.
        if (nextIndex++ == i) {
            data [i] = dataVal;
            return true;
        }
        else
            return false;
    }

    public String getName() {
        return name;
    }

    public double [] getValues() {
        return data;
    }

    public double getValue (int index) {
        return data [index];
    }
    
    public String toString() {
        // Builds a name line followed by one tab-indented line per value, such as "[0] 1.5".
        String descrip = new String(new StringBuffer("Name: ").append(name).append("\n").toString());
        String dd = "";
        for (int i = 0; i < data.length; i++)
            dd = dd.concat(
                new StringBuffer("\t[").append(i).append("] ").
                append(data[i]).append("\n").toString() );
        return descrip.concat(dd);
    }
}

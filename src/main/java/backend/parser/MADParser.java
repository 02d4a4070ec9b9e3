/*
 * Builds, per gene name, a GeneData holding one expression value for each tab-separated input
 * file. parseAllFiles sets the file count, then passes each file and its position to parseFile,
 * which sends each line to parseLine. Names are registered only from the file at position 0, and a
 * row scoring -1.0 or below drops its name from the shared map. With exactly one file, each kept
 * row also becomes a Gene that listToGenes copies into an array.
 */
package backend.parser;

import backend.Gene;
import backend.algorithm.GeneData;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class MADParser {
	
	List genes;
	/**
	 * Static, so all instances share one map; each constructor call replaces it, and printGeneSets
	 * reads whichever map the latest instance created.
	 */
	static HashMap geneSets;
	
	int fileIndex;
	int numFiles;
	
	/**
	 * Zero-based token positions in a line that must have exactly seven tab-separated fields.
	 */
	final int VALUE_COLUMN = 2;
	final int NAME_COLUMN = 5;
	final int SCORE_COLUMN = 6;
	final int TOTAL_COLUMNS = 7;
	
	/**
	 * Never reset, so the counts printed after each file are running totals over every file read
	 * so far.
	 */
	int numValid=0;
	int numInvalid=0;
	
	long startTime;
	long endTime;
	
	public static void main(String[] args) {
		
		File[] fs = new File[args.length];
		for (int i=0; i<args.length; i++) {
			fs[i]=new File(args[i]);
		}
		
		MADParser mdp = new MADParser();		
		
		mdp.parseAllFiles(fs);
	
		printGeneSets();		
	}
	
    public MADParser() {
		
		this.geneSets = new HashMap();
		this.genes = new ArrayList();
	}
    
    public List getSingleGeneSet() {
    	
    	return this.genes; 
    }
    
   public HashMap getGeneSets() {
	 return this.geneSets;
    }
    
	public void parseAllFiles(File[] fs) {
		
		startTime = System.currentTimeMillis();
		
		System.out.println("Parsing...");
		
		File [] allFiles = fs;

		numFiles = allFiles.length;
		
		for (int i=0; i<allFiles.length; i++) {
			parseFile(i, allFiles[i]);
		}
		
		endTime = System.currentTimeMillis();
		
		System.out.println("Time: " + (endTime-startTime)/1000.0);
	}
	
	public void parseFile(int index, File file) {
		
		this.fileIndex = index;
				
		File f = file;
		
		try {	
			FileReader fr = new FileReader(f);
			BufferedReader bfr = new BufferedReader(fr);
			
			String nextLine = bfr.readLine();	
				
			while (nextLine != null) {
				try {
					// A bad number in column 2 or 6 ends the line early; if column 6 fails while
					// reading the first file, the name is already registered without data.
					parseLine(nextLine);
				} catch (NumberFormatException e) {
					// not a data line, such as a header: skip it
				}
				nextLine = bfr.readLine();
			}
			
			System.out.println(file.getName() + " Valid: " + numValid + " Invalid: " + numInvalid);
			return;
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void parseLine(String text) {
		
        String line = text;
        
        double exprValue=0.0;
        String name ="";
        double score=0.0;
        
        StringTokenizer tokenizer = new StringTokenizer(line, "\t");
        
        int numColumns = tokenizer.countTokens();
        
        // StringTokenizer merges adjacent tabs, so a line with an empty field yields fewer tokens
        // and is skipped without error.
        if (numColumns != TOTAL_COLUMNS) return;
        
        int num = 0;
        
        while (tokenizer.hasMoreTokens()) {
        	
        	String nt = tokenizer.nextToken();
        	
        	if (num == VALUE_COLUMN) exprValue = Double.parseDouble(nt);
        	if (num == NAME_COLUMN) {
			name = nt;
				
			// put replaces any entry of the same name, so a name repeated in the first file keeps
			// only the data of its last row.
			if (fileIndex==0) geneSets.put(name, new GeneData(name, numFiles));
        	}
        	if (num == SCORE_COLUMN) {
				score = Double.parseDouble(nt);
				
				if (geneSets.containsKey(name)) {
					GeneData curData = (GeneData) geneSets.get(name);

					// Example: a score of 0.2 stores the column 2 value in this file's slot; a
					// score of -1.0 removes the name, so rows for it in later files find no entry
					// and count as neither valid nor invalid.
					if (score > -1.0) {
				
						Gene gene = new Gene(name, exprValue);
						curData.addData(fileIndex, exprValue);
				
						if (numFiles == 1) genes.add(gene);
						numValid ++;
					}
					else {
						geneSets.remove(name);
						numInvalid++;
					}
			
				}
				
        	}
        	
        	num++;
        }
	}

	public Gene [] listToGenes() {
		Gene[] genesArr = new Gene[genes.size()];
		
		int i=0;
		
		// Only a single-file parse fills genes; with any other file count this throws.
		if (numFiles != 1) throw new NullPointerException();
		
		for (Iterator iter = genes.iterator(); iter.hasNext();) {
			Gene next = (Gene) iter.next();
			
			genesArr[i] = next;
			i++;
		}

		return genesArr;
	}
	
	public GeneData [] getGeneData(){
		GeneData [] data = new GeneData[geneSets.size()]; 
		Collection dataobj = geneSets.values();
		data = (GeneData[])dataobj.toArray(new GeneData[0]);
		return data;
	}
	
	public static void printGeneSets() {
		Collection dataobj = geneSets.values();

		for(Iterator dataiter = dataobj.iterator(); dataiter.hasNext();) {
			GeneData curData = (GeneData) dataiter.next();
			
			System.out.println(curData);			
		}

	}
}

package backend;

/**
 * This holds one named gene with a single expression value, and toString shows both.
 */
public class Gene {

	String name;
	double exprValue;

	public Gene(String n, double expr){
		name = n;
		exprValue = expr;
	}

	public String getName(){
		return name;
	}
	//Good to create getValue() method with arguments to get Expression Values
	//across more than one experiment?
	public double getValue(){
		return exprValue;
	}


	public String toString(){
		return new String ("Name: " + name + " Value: " + exprValue);
	}


}

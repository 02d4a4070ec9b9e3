/*
 * Runs k-means over GeneData vectors. Each record is wrapped in a GeneInfo and nC centers are
 * seeded with the vectors of randomly picked records. The loop then alternates assigning every
 * record to its nearest center with replacing each center by the mean of its members, and stops
 * once no center moves at the precision set by decimalMultiplier. Centers and cluster lists are
 * instance state rebuilt on each pass, and getCenters exposes the final centers afterwards. The
 * result is rebuilt as fresh GeneData arrays, one row per cluster, and progress and timing go to
 * standard output.
 */
package backend.algorithm.kmeans;

import backend.algorithm.GeneData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class KMeans {

    /* random generator */
    Random randGen = new Random();

    /* number of clusters */
    int numClusters;

    /* expression values at current center */
    double[][] centers;
    double[][] oldCenters;
    long startTime, endTime;
    /**
     * One list of GeneInfo per center, refilled on every pass.
     */
    List[] clusters;
    /**
     * Set when any center moved during the current pass; the main loop ends only when it stays
     * false.
     */
    boolean changed = true;

    /* accuracy of comparison of two centers */
    double decimalMultiplier = 1000.;

    public KMeans() {
    }

    public static void main(String[] args) {
        KMeans kmeans = new KMeans();

        GeneData[] sample = kmeans.createSampleData();
        
        // args[0] is the cluster count; the data is 10000 random two-dimensional points.
        kmeans.KMeansCluster( Integer.parseInt( args[ 0 ] ), sample );
    }

    public double[][] getCenters() {
        return this.centers;
    }
    
    /**
     * Returns one GeneData row per cluster holding that cluster's members. Empty data makes
     * Random.nextInt(0) throw IllegalArgumentException.
     */
    public GeneData[][] KMeansCluster( int nC, GeneData[] data ) {
        this.numClusters = nC;
        this.centers = new double[ numClusters ][];
        this.oldCenters = new double[ numClusters ][];
        this.clusters = new List[ numClusters ];
        int loopcount = 0;
        startTime = System.currentTimeMillis();
        GeneInfo[] infos = getInfoFromData( data );
        
        // iniitialize the cluster centers to be gene expression
        // vectors that are randomly picked
        for( int i = 0; i < numClusters; i++ ) {
            // Picks with replacement, so two centers can start on the same record. With identical
            // centers the strict comparison below sends every tie to the lower index, and the
            // other center gets no members.
            int randIndex = randGen.nextInt( infos.length );
            centers[ i ] = infos[ randIndex ].getValues();
            clusters[ i ] = new ArrayList();
            for( int p = 0; p < centers[ i ].length; p++ ) 
                System.out.print( centers[ i ][ p ] + "\t" );                
            System.out.print( "\n" );
        }

        // cluster center finding loop
        while( true ) {

            System.out.println( loopcount );
            loopcount++;
            for( int m = 0; m < numClusters; m++ )
                clusters[ m ] = new ArrayList();
            
            this.changed = false;

            // tag each gene with the closest center
            for( int i = 0; i < infos.length; i++ ) {
                GeneInfo curInfo = infos[ i ];
                // Clears the previous pass's best distance so that the record can move to a
                // different center.
                curInfo.resetDistance();

                for( int j = 0; j < numClusters; j++ ) {
                    double[] curCenter = centers[ j ];
                    double newDist = curInfo.calcDistance( curCenter );
                    // The strict less-than keeps the first, lowest-indexed center on equal
                    // distances.
                    if( newDist < curInfo.getDistance() ) {
                        curInfo.getDistance();
                        curInfo.setDistance( newDist );
                        curInfo.setClusterIndex( j );
                    }
                }
                // calculate which cluster it belongs to
                int chosenIndex = curInfo.getClusterIndex();
                List curCluster = clusters[ chosenIndex ];
                curCluster.add( curInfo );
                clusters[ chosenIndex ] = curCluster;
            }

            System.out.println( "\nNEW CENTERS" );
            // calculate the new center value
            for( int k = 0; k < numClusters; k++ ) {
                List curCluster = clusters[ k ];
                int numGenes = curCluster.size();
                double[] newValues = new double[ centers[ k ].length ];
                Iterator iter = curCluster.iterator();
                while( iter.hasNext() ) {
                    double[] values = ( ( GeneInfo ) iter.next() ).getValues();
                    for( int m = 0; m < values.length; m++ ) 
                        newValues[ m ] += values[ m ] / ( double ) numGenes;
                }
                // a cluster that got no genes keeps its center
                if( numGenes == 0 )
                    newValues = centers[ k ];
                
                oldCenters[ k ] = centers[ k ];
                centers[ k ] = newValues;
                
                for( int p = 0; p < centers[ k ].length; p++ ) 
                    System.out.print( centers[ k ][ p ] + "\t" );                
                System.out.print( "\n" );
                
                // ORed across clusters, so one moved center is enough to force another pass.
                this.changed = this.changed || 
                    !centerEquals( oldCenters[ k ], centers[ k ] );
            }

            // This is the only exit: the loop repeats until every center matches its previous
            // value after scaling and truncation.
            if( !this.changed ) 
                break;
        }

        System.out.println( clusters.length );
        endTime = System.currentTimeMillis();
        System.out.println( "Time: " +
                ( ( ( double ) ( endTime - startTime ) ) / 1000. ) );

        // translate GeneInfo's back to GeneData's
        GeneData[][] clusterData = getDataFromInfo( clusters );
        
        return clusterData;
    }

    public GeneData[] createSampleData() { 
        int size = 10000;
        GeneData[] sample = new GeneData[ size ];
        for( int i = 0; i < size; i++ ) {
            String name = new String( "test" + i );
            double exprValue = Math.random();
            double exprValue2 = Math.random();
            GeneData geneData = new GeneData( name, 2 );
            geneData.addData( 0, exprValue );
            geneData.addData( 1, exprValue2 );
            sample[ i ] = geneData;
        }
        return sample;
    }

    public GeneInfo[] getInfoFromData( GeneData[] data ) {
        int size = data.length;
        GeneInfo[] infos = new GeneInfo[ size ];
        for( int i = 0; i < size; i++ ) {
            GeneInfo curInfo = new GeneInfo( data[ i ] );
            curInfo.initKMeans();
            infos[ i ] = curInfo;
        }
        return infos;
    }
    
    /**
     * The outer array is sized from numClusters, so this relies on KMeansCluster having set it.
     * Each member is copied into a new GeneData with its name and values.
     */
    public GeneData[][] getDataFromInfo( List[] cltrs ) {
        List[] clusters = cltrs ;
        GeneData[][] data = new GeneData[ numClusters ][];
        for( int i = 0; i < clusters.length; i++ ) {
            List curCluster = clusters[ i ];
            Iterator iter = curCluster.iterator();
            data[ i ] = new GeneData[ curCluster.size() ];
            for( int m = 0; iter.hasNext(); m++ ) {  
                GeneInfo nextInfo = ( GeneInfo ) iter.next();
                GeneData nextData = new GeneData( nextInfo.getName(),
                                                  nextInfo.getNumValues() );
                nextData.addDataSet( nextInfo.getValues() );
                data[ i ][ m ] = nextData;
            }
        }
        return data;
    }
    
    /**
     * Always uses three decimals, independent of decimalMultiplier. Truncation toward zero makes
     * 0.0011 and 0.0019 equal (1 and 1), while 0.0009 and 0.0011 differ (0 and 1).
     */
    public boolean centerEquals( double d1, double d2 ) {
        int scaled1 = ( int ) ( 1000. * d1 );
        int scaled2 = ( int ) ( 1000. * d2 );
        if( scaled1 == scaled2 )
            return true;
        else
            return false;
    }

    /**
     * Compares coordinate by coordinate at decimalMultiplier precision and stops at the first
     * difference. Mismatched lengths throw ArrayIndexOutOfBoundsException.
     */
    public boolean centerEquals( double[] d1, double[] d2 ) {
        boolean isEqual = true;

        if( d1.length != d2.length ) 
            throw new ArrayIndexOutOfBoundsException();

        for( int i = 0; i < d1.length; i++ ) {
            int scaled1 = ( int ) ( decimalMultiplier * d1[ i ] );
            int scaled2 = ( int ) ( decimalMultiplier * d2[ i ] );

            isEqual = isEqual && ( scaled1 == scaled2 );

            if( !isEqual ) 
                break;
        }
        
        return isEqual;
    }

    /**
     * For example, 2 gives a multiplier of 100, so centers must agree to two truncated decimals
     * before the loop stops.
     */
    public void setDecimalPlace( int decimalPlaceAccuracy ) {
        this.decimalMultiplier = Math.pow( 10.0, decimalPlaceAccuracy );
        System.out.println( decimalMultiplier );
    }
}

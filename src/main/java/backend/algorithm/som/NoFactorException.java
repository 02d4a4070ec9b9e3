package backend.algorithm.som;

/**
 * Checked exception carrying only a message; callers must catch or declare it.
 */
public class NoFactorException extends java.lang.Exception
{
    
    /** Creates a new instance of NoFactorException */
    public NoFactorException(String message) {
        super(message);
    }
    
}

/*
 * Entry point whose main only constructs an AlgorithmBody; args go unread.
 */
package JalriVio;

public class JalriVio_2
{
    public static void main( String[] args )
            throws Exception
    {
        final AlgorithmBody algorithmBody = new AlgorithmBody();
    }
}

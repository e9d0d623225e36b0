/*
 * Prints a fixed greeting to standard output, then returns.
 */
package com.zallavia.utility;

public class App 
{
    public static void main( String[] args )
    {
        System.out.println( "Hello World!" );
    }
}

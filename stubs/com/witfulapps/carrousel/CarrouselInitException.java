// Stands in for com.witfulapps.carrousel.CarrouselInitException of the witfulapps carrousel
// library (artifact unknown), which Maven Central does not serve.
package com.witfulapps.carrousel;

/**
 * Thrown when a carousel can't be set up with what it was given.
 */
public class CarrouselInitException extends Exception {

    public CarrouselInitException(String message) {
        super(message);
    }
}

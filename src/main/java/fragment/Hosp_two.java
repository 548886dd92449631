/*
 * Declares an empty public class with no fields or methods.
 */
package fragment;

public class Hosp_two {
}

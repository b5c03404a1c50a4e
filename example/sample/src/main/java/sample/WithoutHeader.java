/*
 * Declares an empty, package-private class with no members.
 */
package sample;

class WithoutHeader {
}

/*
 * Copyright the original author or authors.
 * Distributed under the terms of the project's license.
 */
package sample;

class WithHeader {
}

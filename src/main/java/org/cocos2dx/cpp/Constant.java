/*
 * Empty interface in the engine package; it declares no constants or methods.
 */
package org.cocos2dx.cpp;

public interface Constant {
}

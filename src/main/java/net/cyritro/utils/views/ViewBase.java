/*
 * An empty abstract base type that declares no members.
 */
package net.cyritro.utils.views;

abstract public class ViewBase {
}

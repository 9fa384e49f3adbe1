// Stand-in for Let's DeniedPermission.
package com.canelmas.let;

public class DeniedPermission {
}

// Stand-in for Forge's FMLLoader: a production launch sets the system property fml.production to true.
package net.minecraftforge.fml.loading;

public class FMLLoader {
    public static boolean isProduction() {
        return Boolean.getBoolean("fml.production");
    }
}

/* Stand-in for the prebuilt libraries that load before the game (the C++ runtime c++_shared, and
   fmod and fmodstudio of the FMOD audio engine), not rebuilt here: empty, built under each name. */

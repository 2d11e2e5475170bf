/*
 * STAND-IN for CameraX (androidx.camera, not served here): part of a device-free camera with
 * one back lens. Called members only, written from the app's callers. See ProcessCameraProvider.
 */
package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;

/** Use cases bound together, sharing a view port. */
public final class UseCaseGroup {
    final List<UseCase> useCases;
    final ViewPort viewPort;

    UseCaseGroup(List<UseCase> useCases, ViewPort viewPort) {
        this.useCases = useCases;
        this.viewPort = viewPort;
    }

    public List<UseCase> getUseCases() { return useCases; }

    public ViewPort getViewPort() { return viewPort; }

    public static final class Builder {
        private final List<UseCase> useCases = new ArrayList<>();
        private ViewPort viewPort;

        public Builder addUseCase(UseCase useCase) { if (useCase != null) useCases.add(useCase); return this; }

        public Builder setViewPort(ViewPort viewPort) { this.viewPort = viewPort; return this; }

        public UseCaseGroup build() { return new UseCaseGroup(useCases, viewPort); }
    }
}

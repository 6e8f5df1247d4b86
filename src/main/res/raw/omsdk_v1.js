// Open Measurement service script loaded into each ad session when the remote copy cannot be fetched.
// The IAB OM SDK script is not shipped with this build; this placeholder stands in for it.
